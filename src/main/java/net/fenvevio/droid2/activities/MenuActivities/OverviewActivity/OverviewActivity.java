/*
 * Shows the user's donation history and lets a recent donation be cancelled by swiping its row.
 * FetchGivts loads the list from the API on a background thread. Its completion sorts the list
 * newest first, turns it into a flat list of month headers and per-organisation groups for
 * MyAdapter, and totals gift aid per tax year. The givts list is shared by the adapter, the swipe
 * callbacks and cancelTransaction. A swipe removes the row at once, and the row is put back at the
 * same position unless the server confirms the cancellation through DeleteGivts. Showcase hints
 * for swiping and for the annual overview are queued on one MaterialShowcaseSequence.
 */
package net.fenvevio.droid2.activities.MenuActivities.OverviewActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TimeZone;

import net.fenvevio.droid2.AppConstants;
import net.fenvevio.droid2.GivtRunnable;
import net.fenvevio.droid2.R;
import net.fenvevio.droid2.apiclients.ApiClient;
import net.fenvevio.droid2.baseelements.BaseActivity;
import net.fenvevio.droid2.helpers.Settings;
import net.fenvevio.droid2.models.AccountType;
import net.fenvevio.droid2.models.AppShowcasing;
import net.fenvevio.droid2.services.LoggingService;
import net.fenvevio.droid2.services.usermanager.UserManager;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class OverviewActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private MyAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Flat rows for the adapter, built by groupGivts. Null until FetchGivts returns a non-empty
     * list; after that the swipe and cancel code edit it in place, and each edit is followed by
     * notifyDataSetChanged.
     */
    List<GivtGroup> givts;
    /**
     * Maps a tax year to its summed gift-aid amount, as built by groupGiftAid, and is handed to
     * MyAdapter.
     */
    Map<Integer, Double> giftAidGroups;

    ImageButton btnInfo;

    ImageButton downloadBtn;
    private LinearLayout giftAidDivider;

    /**
     * One sequence shared by the swipe hint in onCreate and the annual-overview hint in
     * showHighlightOverview; it is started from the list's layout listener.
     */
    MaterialShowcaseSequence sequence;
    /**
     * Set once the swipe hint is queued, so the layout listener, which fires on every layout pass,
     * does not queue it again in this activity instance.
     */
    boolean showcaseShowing = false;

    ImageView imageViewGivy;


    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.noanim);
        setContentView(R.layout.activity_overview);

        ShowcaseConfig showCaseConfig = new ShowcaseConfig();
        showCaseConfig.setDelay(500); // half second between each showcase view

        sequence = new MaterialShowcaseSequence(this);
        sequence.setConfig(showCaseConfig);

        btnInfo = (ImageButton) findViewById(R.id.infoButton);
        btnInfo.setImageDrawable(getResources().getDrawable(R.mipmap.blueinfo));
        btnInfo.setOnClickListener(v -> {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slidedown, R.anim.noanim);
            OverviewInfo overviewInfo = new OverviewInfo();
            // The info overlay keeps its gift-aid section only for BACS accounts.
            overviewInfo.hideGiftAid = Settings.getAccountType(OverviewActivity.this) != AccountType.BACS;
            fragmentTransaction.replace(R.id.overview_root, overviewInfo, "mainFragment");
            fragmentTransaction.addToBackStack("info");
            fragmentTransaction.commit();
        });
        // Hidden until FetchGivts returns at least one donation.
        btnInfo.setVisibility(View.GONE);

        imageViewGivy = new ImageView(this);
        imageViewGivy.setImageDrawable(getResources().getDrawable(R.mipmap.givymoney));
        ImageView logo = (ImageView) findViewById(R.id.sideBarLogo);
        logo.setImageDrawable(getResources().getDrawable(R.mipmap.logo));

        ImageButton back = (ImageButton) findViewById(R.id.backButton);
        back.setImageDrawable(getResources().getDrawable(R.mipmap.back));

        back.setOnClickListener(v -> onBackPressed());

        downloadBtn = (ImageButton) findViewById(R.id.imageButtonAnnualOverview);
        downloadBtn.setOnClickListener(v -> {
            // Opening the annual overview turns off the highlight that showHighlightOverview would
            // otherwise queue.
            Settings.setShowHighlight(false, OverviewActivity.this);
            Intent intent = new Intent(OverviewActivity.this, DownloadAnnualOverActivity.class);
            OverviewActivity.this.startActivity(intent);
            OverviewActivity.this.overridePendingTransition(R.anim.slidein_from_right, R.anim.slideout_to_left);
        });

        mRecyclerView = findViewById(R.id.recyclerView);
        giftAidDivider = findViewById(R.id.giftAidDivider);

        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager((LinearLayoutManager) mLayoutManager);

        // The matching hideProgress runs in the FetchGivts completion on both the data path and
        // the empty path.
        showProgress();

        // Both callbacks take the row out of givts at once, then let cancelTransaction keep it out
        // or reinsert it at the same position. Swipes rely on givts and mAdapter, which are only
        // set once FetchGivts has delivered data.
        SwipeController swipeController = new SwipeController(new SwipeControllerActions() {
            @Override
            public void onRightClicked(int position) {
                GivtGroup deletedGroup = givts.remove(position);
                mAdapter.notifyDataSetChanged();
                super.onRightClicked(position);
                cancelTransaction(position, deletedGroup);
            }

            @Override
            public void onSwiped(int position) {
                GivtGroup deletedGroup = givts.remove(position);
                mAdapter.notifyDataSetChanged();
                super.onSwiped(position);
                cancelTransaction(position, deletedGroup);
            }
        }, this);

        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeController);
        itemTouchhelper.attachToRecyclerView(mRecyclerView);

        // Lets the swipe controller paint onto the list canvas on every redraw.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                swipeController.onDraw(c);
            }
        });

        // A null list, from a failed request or parse, is handled like an empty one and shows the
        // no-history view.
        new FetchGivts(this, list -> {
            if (list != null && list.size() > 0) {

                btnInfo.setVisibility(View.VISIBLE);

                mRecyclerView.setVisibility(View.VISIBLE);
                findViewById(R.id.noHistory).setVisibility(View.GONE);

                // Boolean.TRUE.equals treats a null gift-aid flag as disabled.
                if (Settings.getUser(OverviewActivity.this) != null && Boolean.TRUE.equals(Settings.getUser(OverviewActivity.this).getGiftAidEnabled())) {
                    giftAidDivider.setVisibility(View.VISIBLE);
                }

                // sortList sorts in place and returns the same list, so the second call gets
                // already sorted data. Both groupings depend on newest-first order.
                givts = groupGivts(sortList(list));
                giftAidGroups = groupGiftAid(sortList(list));
                mAdapter = new MyAdapter(givts, giftAidGroups, mRecyclerView, OverviewActivity.this);
                mRecyclerView.setAdapter(mAdapter);

                ViewTreeObserver viewTreeObserver = mRecyclerView.getViewTreeObserver();
                viewTreeObserver.addOnGlobalLayoutListener(() -> {
                    final AppShowcasing appShowcasing = Settings.getAppShowcasing(OverviewActivity.this);
                    // The persisted CancelGivtSwipe flag keeps the hint from returning once it has
                    // been shown; showcaseShowing stops repeat queuing within this instance.
                    if (!showcaseShowing && !appShowcasing.CancelGivtSwipe) {

                        // Child 1 is the second visible row. groupGivts puts a month header first,
                        // so this targets the first donation group.
                        MaterialShowcaseView showcaseView = new MaterialShowcaseView.Builder(OverviewActivity.this)
                                .setTarget(mRecyclerView.getChildAt(1))
                                .setContentText(getString(R.string.CancelFeatureTitle))
                                .setDismissText(getString(R.string.CancelFeatureMessage).toUpperCase())
                                .setDismissOnTouch(true)
                                .build();
                        TextView tv = showcaseView.findViewById(R.id.tv_dismiss);
                        tv.setTextSize(12);
                        LinearLayout.LayoutParams params =
                                new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                );
                        params.setMargins(0, 0, 0, 0);
                        tv.setLayoutParams(params);
                        this.sequence.addSequenceItem(showcaseView);
                        this.sequence.start();

                        appShowcasing.CancelGivtSwipe = true;
                        Settings.saveAppShowcasing(appShowcasing, this);
                        this.showcaseShowing = true;
                    }
                });
            } else {
                mRecyclerView.setVisibility(View.GONE);
                findViewById(R.id.noHistory).setVisibility(View.VISIBLE);
            }

            hideProgress();
        }).execute();


        UserManager userManager = UserManager.Companion.getInstance(this);
        // The annual-overview button and its highlight appear only when the account reports
        // tax-deductible donations; the highlight is queued 200 ms later.
        userManager.fetchMetaInformation(metaInformation -> {
            if (metaInformation != null) {
                if (metaInformation.getHasDeductableGivts()) {
                    new Handler().postDelayed(this::showHighlightOverview, 200);
                    downloadBtn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Handles a group the user just swiped away, which is already removed from givts. Past 15
     * minutes after its timestamp, it is reinserted with an explanation. Otherwise the user
     * confirms, and DeleteGivts cancels every donation id in the group. Choosing No, or any
     * failure or refusal, reinserts the group at its old position.
     */
    private void cancelTransaction(int position, GivtGroup deletedGroup) {

        // 900000 ms is 15 minutes. Example: a group stamped 10:00:00 can still be cancelled at
        // 10:15:00; at 10:15:01 timestamp plus 900000 is below now, so tooLate is true.
        boolean tooLate = deletedGroup.timeStamp.getTime() + 900000 < new Date().getTime();

        if (tooLate) {

            AlertDialog alertDialog = new AlertDialog.Builder(OverviewActivity.this)
                    .setTitle(getString(R.string.CancelFailed))
                    .setMessage(getString(R.string.CantCancelGiftAfter15Minutes))
                    .setPositiveButton("OK", (dialog, which) -> dialog.cancel())
                    .show();

            // Undoes the removal made by the swipe callback.
            givts.add(position, deletedGroup);
            mAdapter.notifyDataSetChanged();
        } else {

            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.CancelGiftAlertTitle))
                    .setMessage(getString(R.string.CancelGiftAlertMessage))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.Yes), (dialog, which) -> {
                        LoggingService.Companion.getInstance().Info("Cancelling transaction(s).");

                        dialog.cancel();

                        // All donations in the group are cancelled in one request.
                        List<Integer> ids = new ArrayList<Integer>();
                        for (Givt g : deletedGroup.givts) {
                            ids.add(g.id);
                        }

                        new DeleteGivts(OverviewActivity.this, result -> {

                            // IsSuccess is checked first because ErrorMessage is null on success.
                            if (result != null && result.IsSuccess) {

                                LoggingService.Companion.getInstance().Info("Transaction cancelled.");

                                // Groups with a null givts list are treated as month headers. The
                                // header with the same month and year as the cancelled group loses
                                // the sum of the cancelled amounts. Example: a 30.00 header minus
                                // donations of 5.00 and 2.50 becomes 22.50.
                                for (GivtGroup group : givts) {
                                    if (group.givts == null) {
                                        if (group.timeStamp.getMonth() == deletedGroup.timeStamp.getMonth()
                                                && group.timeStamp.getYear() == deletedGroup.timeStamp.getYear()) {

                                            double total = 0.0;
                                            for (Givt g : deletedGroup.givts) {
                                                total += g.amount;
                                            }

                                            group.amount -= total;
                                        }
                                    }
                                }

                                mAdapter.notifyDataSetChanged();
                            } else {
                                // Something happended and we can not show the result. Undo the swipe
                                if(result == null) {
                                    showNoInternetDialog();

                                    // Reset the UI
                                    givts.add(position, deletedGroup);
                                    mAdapter.notifyDataSetChanged();

                                } else if (result.ErrorMessage.isPresent()) {

                                    // This is the server's error code from a 400 body. Only
                                    // already_processed gets its own message; any other code falls
                                    // back to the 15-minute message.
                                    String errorMessage = result.ErrorMessage.get();
                                    switch (errorMessage) {
                                        case "already_processed":
                                            AlertDialog alertDialog1 = new AlertDialog.Builder(OverviewActivity.this)
                                                    .setTitle(R.string.CancelFailed)
                                                    .setMessage(getString(R.string.CantCancelAlreadyProcessed))
                                                    .setPositiveButton("OK", null)
                                                    .show();

                                            // Reset the UI
                                            givts.add(position, deletedGroup);
                                            mAdapter.notifyDataSetChanged();

                                            break;
                                        default:
                                            AlertDialog alertDialog2 = new AlertDialog.Builder(OverviewActivity.this)
                                                    .setTitle(R.string.CancelFailed)
                                                    .setMessage(getString(R.string.CantCancelGiftAfter15Minutes))
                                                    .setPositiveButton("OK", null)
                                                    .show();

                                            // Reset the UI
                                            givts.add(position, deletedGroup);
                                            mAdapter.notifyDataSetChanged();
                                            break;
                                    }
                                } else {

                                    AlertDialog alertDialog3 = new AlertDialog.Builder(OverviewActivity.this)
                                            .setTitle(R.string.CancelFailed)
                                            .setMessage(getString(R.string.CantCancelGiftAfter15Minutes))
                                            .setPositiveButton("OK", null)
                                            .show();

                                    // Reset the UI
                                    givts.add(position, deletedGroup);
                                    mAdapter.notifyDataSetChanged();

                                }
                            }

                        }).execute(ids);

                    })
                    .setNegativeButton(getString(R.string.No), (dialog, which) -> {
                        // Choosing No keeps the donation and restores its row.
                        dialog.cancel();

                        // Reset the UI
                        givts.add(position, deletedGroup);
                        mAdapter.notifyDataSetChanged();
                    })
                    .show();
        }
    }

    @Override
    public void balloonTappedAway(int position) {
        // Dismissing the balloon turns off the annual-overview highlight from then on.
        Settings.setShowHighlight(false, this);
    }

    /**
     * Queues a showcase on the download button unless the highlight flag is off. It does not start
     * the sequence itself.
     */
    void showHighlightOverview() {

        if (!Settings.getShowHighlight(this)) {
            return;
        }

        MaterialShowcaseView showcaseView = new MaterialShowcaseView.Builder(OverviewActivity.this)
                .setTarget(downloadBtn)
                .setContentText(getResources().getString(R.string.CheckHereForYearOverview))
                .setDismissText(getString(R.string.CancelFeatureMessage).toUpperCase())
                .setDismissOnTouch(true)
                .build();

        TextView tv = showcaseView.findViewById(R.id.tv_dismiss);
        tv.setTextSize(12);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
        params.setMargins(0, 0, 0, 0);
        tv.setLayoutParams(params);
        this.sequence.addSequenceItem(showcaseView);
    }

    @Override
    public void onBackPressed() {

        findViewById(R.id.overview_root).setAlpha(1f);

        // The slide-out exit animation is applied only when no fragment is on the back stack, that
        // is, when the activity itself closes rather than the info overlay.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0)
            overridePendingTransition(R.anim.noanim, R.anim.slideout);

        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sorts in place and returns the same list. Order is newest calendar day first, then newer
     * exact time, then organisation name ascending, then lower collectionId. Year, month and day
     * come from Date's deprecated getters, which use the device time zone.
     */
    public List<Givt> sortList(List<Givt> list) {

        Collections.sort(list, (o1, o2) -> {
            if (o1.timeStamp.getYear() > o2.timeStamp.getYear())
                return -1;
            else if (o1.timeStamp.getYear() < o2.timeStamp.getYear())
                return 1;

            if (o1.timeStamp.getMonth() > o2.timeStamp.getMonth())
                return -1;
            else if (o1.timeStamp.getMonth() < o2.timeStamp.getMonth())
                return 1;

            if (o1.timeStamp.getDate() > o2.timeStamp.getDate())
                return -1;
            else if (o1.timeStamp.getDate() < o2.timeStamp.getDate())
                return 1;

            if (o2.timeStamp.getTime() < o1.timeStamp.getTime())
                return -1;
            else if (o1.timeStamp.getTime() < o2.timeStamp.getTime())
                return 1;

            int stringComparison = o1.organisation.compareTo(o2.organisation);
            if (stringComparison != 0)
                return stringComparison;

            if (o1.collectionId > o2.collectionId)
                return 1;
            else if (o1.collectionId < o2.collectionId)
                return -1;
            return 0;
        });

        return list;
    }

    /**
     * Builds the adapter rows from a newest-first list. Each row is either a month header holding
     * that month's total, or a group of donations sharing organisation and exact timestamp.
     * Example: A and B to X at t1 in May, then C to Y at t2 in April, give [May header, X(A,B),
     * April header, Y(C)]. C closes group X, opens Y, and then appends the April header; Y is
     * added when the last element is reached.
     */
    private List<GivtGroup> groupGivts(List<Givt> list) {

        List<GivtGroup> listGivtGroups = new ArrayList<>();

        // Returns null rather than an empty list for no input; onCreate only calls it with a
        // non-empty list.
        if (list == null || list.size() == 0)
            return null;

        GivtGroup group = null;
        // The first row is a header for the newest month, started at 0.0.
        GivtGroup monthGroup = new GivtGroup(list.get(0).timeStamp, 0.0);
        listGivtGroups.add(monthGroup);
        for (Givt g : list) {
            if (group == null) {
                group = new GivtGroup(g.timeStamp, g.organisation, g.status, g.giftAidEnabled);
            }

            // A new group starts whenever the organisation or the exact timestamp changes, so
            // consecutive donations to one organisation at the same instant share a row.
            if (!g.organisation.equals(group.organisation) || g.timeStamp.getTime() != group.timeStamp.getTime()) {
                listGivtGroups.add(group);
                group = new GivtGroup(g.timeStamp, g.organisation, g.status, g.giftAidEnabled);
            }

            group.givts.add(g);

            // On a month change the new header is appended after the group that just closed, so it
            // sits above the group that now holds g.
            if (monthGroup.timeStamp.getYear() != g.timeStamp.getYear() || monthGroup.timeStamp.getMonth() != g.timeStamp.getMonth()) {
                monthGroup = new GivtGroup(g.timeStamp, 0.0);
                listGivtGroups.add(monthGroup);
            }

            // Only donations with a status below 4 count towards the month's total.
            if(g.status < 4) {
                monthGroup.amount += g.amount;
            }

            // The group still open at the last element would otherwise never be added.
            if (list.indexOf(g) == list.size() - 1) {
                listGivtGroups.add(group);
            }
        }

        return listGivtGroups;
    }

    /**
     * Sums amounts per tax year for donations with gift aid on, a tax year set and status 3. A
     * running total builds while the tax year stays the same and is stored when the year changes
     * or the last element is reached, so each year must form one contiguous run, as the
     * newest-first sort gives. Example: qualifying 10 and 5 in 2024, then 20 in 2023, give
     * {2024=15, 2023=20}.
     */
    private Map<Integer, Double> groupGiftAid(List<Givt> list) {

        Map<Integer, Double> map = new HashMap<Integer, Double>();

        if (list == null || list.size() == 0)
            return null;

        Double amount = null;
        Integer taxYear = null;

        for (Givt g : list) {

            if (g.giftAidEnabled && g.taxYear != null && g.status == 3) {
                if (taxYear == null) {
                    taxYear = g.taxYear;
                    amount = g.amount;
                } else if (taxYear.intValue() == g.taxYear.intValue()) {
                    amount += g.amount;
                } else {
                    map.put(taxYear, amount);
                    taxYear = g.taxYear;
                    amount = g.amount;
                }
            }

            if (list.indexOf(g) == list.size() - 1) {
                map.put(taxYear, amount);
            }
        }

        return map;
    }

    /**
     * Loads donations with a GET on givts and parses each JSON entry into a Givt. The completion
     * runs on the main thread with the list, or with null if anything in the request or parsing
     * throws.
     */
    public class FetchGivts extends AsyncTask<String, String, List<Givt>> {

        GivtRunnable<List<Givt>> mCompletion;
        /**
         * onCreate passes the activity itself here.
         */
        Context mApplicationContext;

        public FetchGivts(Context applicationContext, GivtRunnable<List<Givt>> completion) {
            this.mCompletion = completion;
            this.mApplicationContext = applicationContext;
        }

        @Override
        protected List<Givt> doInBackground(String... params) {
            ApiClient apiClient = new ApiClient(mApplicationContext, AppConstants.INSTANCE.getGivtApi().getUrl() + "api/");
            Response responseGivt = apiClient.get("givts", null, null);

            try {
                String responseBody = responseGivt.body().string();
                List<Givt> listGivts = new ArrayList<>();

                if (responseBody != null) {
                    JSONArray json = new JSONArray(responseBody);

                    for (int i = 0; i < json.length(); i++) {
                        JSONObject jsonObject = json.getJSONObject(i);
                        Givt givt = new Givt();
                        givt.organisation = jsonObject.getString("OrgName");
                        givt.amount = jsonObject.getDouble("Amount");
                        // Timestamps carry no zone and are read as UTC.
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                        df.setTimeZone(TimeZone.getTimeZone("UTC"));
                        givt.timeStamp = df.parse(jsonObject.getString("Timestamp"));
                        // getString also returns numeric JSON values as text, so these fields
                        // parse whether the API sends numbers or strings.
                        givt.collectionId = Integer.parseInt(jsonObject.getString("CollectId"));
                        givt.status = Integer.parseInt(jsonObject.getString("Status"));
                        givt.id = Integer.parseInt(jsonObject.getString("Id"));

                        // The gift-aid flag and tax year are filled only for BACS accounts.
                        if (Settings.getAccountType(mApplicationContext) == AccountType.BACS) {
                            givt.giftAidEnabled = jsonObject.getBoolean("GiftAidEnabled");

                            Integer month = null;
                            Integer day = null;
                            // This formatter uses the device's default time zone, so month, day
                            // and year are those of the local date.
                            SimpleDateFormat sdf = new SimpleDateFormat();
                            sdf.applyPattern("M");
                            month = Integer.parseInt(sdf.format(givt.timeStamp));
                            sdf.applyPattern("d");
                            day = Integer.parseInt(sdf.format(givt.timeStamp));

                            // The tax year starts on the 6th of April
                            sdf.applyPattern("yyyy");
                            // Example: 5 April 2024 gives month 4 and day 5, so the tax year is
                            // 2023. 6 April 2024 gives 2024, and 10 January 2024 gives 2023.
                            if (month > 3 && (month != 4 || day > 5)) {
                                givt.taxYear = Integer.parseInt(sdf.format(givt.timeStamp));
                            } else {
                                givt.taxYear = Integer.parseInt(sdf.format(givt.timeStamp)) - 1;
                            }
                        }
                        listGivts.add(givt);
                    }
                }

                return listGivts;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(List<Givt> list) {
            this.mCompletion.run(list);
        }
    }

    /**
     * Sends the id list as one DELETE to v2/givts/multiple and maps the response to a
     * DeleteGivtsResult. Every failure has IsSuccess false; the server's error code is carried
     * only for a 400 whose body has an error field.
     */
    public class DeleteGivts extends AsyncTask<List<Integer>, String, DeleteGivtsResult> {

        GivtRunnable<DeleteGivtsResult> mCompletion;
        Context mApplicationContext;

        public DeleteGivts(Context applicationContext, GivtRunnable<DeleteGivtsResult> completion) {
            this.mCompletion = completion;
            this.mApplicationContext = applicationContext;
        }

        @Override
        protected DeleteGivtsResult doInBackground(List<Integer>... params) {
            ApiClient apiClient = new ApiClient(mApplicationContext, AppConstants.INSTANCE.getGivtApi().getUrl() + "api/");
            Response responseGivt = apiClient.delete("v2/givts/multiple", params[0]);
            try {
                if (responseGivt == null) {
                    return new DeleteGivtsResult(false, Optional.empty());
                } else {
                    // Any status below 300 counts as success; the response is closed because its
                    // body is not read.
                    if (responseGivt.code() < 300) {
                        // Success
                        responseGivt.close();
                        return new DeleteGivtsResult(true, null);
                    } else {
                        // A 400 body is read as JSON with an error field; if that fails, the
                        // exception handler returns a result with no message.
                        if (responseGivt.code() == 400) {
                            // See if we can extract the result from the body
                            String body = responseGivt.body().string();
                            JSONObject jsonObject = new JSONObject(body);

                            return new DeleteGivtsResult(false, Optional.ofNullable(jsonObject.getString("error")));
                        }
                        else
                        {
                            // Other error statuses log the body and return no message.
                            LoggingService.Companion.getInstance().Error(responseGivt.body().string());
                            return new DeleteGivtsResult(false, Optional.empty());
                        }
                    }
                }
            } catch (Exception e) {
                // String.valueOf turns a null exception message into text before logging.
                LoggingService.Companion.getInstance().Error(String.valueOf(e.getMessage()));
                e.printStackTrace();
                return new DeleteGivtsResult(false, Optional.empty());
            }
        }

        @Override
        protected void onPostExecute(DeleteGivtsResult result) {
            this.mCompletion.run(result);
        }
    }

    /**
     * ErrorMessage is null on success and an Optional, possibly empty, on failure.
     */
    public class DeleteGivtsResult {
        Boolean IsSuccess;
        Optional<String> ErrorMessage;
        DeleteGivtsResult(Boolean isSuccess, Optional<String> errorMessage){
            this.IsSuccess = isSuccess;
            this.ErrorMessage = errorMessage;
        }
    }
}
