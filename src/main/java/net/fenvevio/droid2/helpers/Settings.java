/*
 * Stores the app's user state in one private SharedPreferences file, mostly as JSON written and
 * read with Gson. Per-user data (presets, testimonials, showcasing state, fingerprint
 * configuration) is kept as lists keyed by guid. These lists are read whole, changed in memory and
 * written back whole, and the current user's guid from getUser selects the entry, so a stored user
 * must exist before those per-user calls. The first getUser call in a process that finds a stored
 * user also copies legacy flags into separate boolean keys, guarded by a static flag shared by the
 * whole class. wipeSharedPreferences clears the file but first snapshots a fixed set of entries
 * and then restores them.
 */
package net.fenvevio.droid2.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.activities.GiveActivity.beaconlist.OrgBeaconList;
import net.fenvevio.droid2.activities.Stories.Budget.TestimonialPerGuid;
import net.fenvevio.droid2.models.AccountType;
import net.fenvevio.droid2.models.AppShowcasing;
import net.fenvevio.droid2.models.AppShowcasingPerGuid;
import net.fenvevio.droid2.models.AppUpdate;
import net.fenvevio.droid2.models.Bearer;
import net.fenvevio.droid2.models.FingerprintByGuid;
import net.fenvevio.droid2.models.PresetsPerGuid;
import net.fenvevio.droid2.models.Transaction;
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupType;
import net.fenvevio.droid2.services.FeatureManager;
import net.fenvevio.droid2.services.interfaces.Organisation;
import net.fenvevio.droid2.services.usermanager.User;

public class Settings {

    /**
     * backwards compatibility hack
     */
    static Boolean backwardsCompatChecked = false;

    /**
     * Reads a boolean flag stored under the enum constant's name and returns false when it was
     * never written.
     */
    public static Boolean getSetting(AppSetting appSetting, Context context) {

        switch (appSetting) {
            case MandateSigned:
            case NeedsRegistration:
            case PersonalInfoRegistered:
            case MultipleCollectsAccepted:
            // The five legacy flags fall through without a break: they first run getUser so its
            // one-time migration can fill their keys, then reach the default read.
            // ShowMultipleCollect goes straight to the read.
            case Pinset:
                // perform the backward compat check
                getUser(context);
            default: {
                return getSharedPrefs(context).getBoolean(appSetting.toString(), false);
            }
        }
    }

    /**
     * The key is the enum constant's name, so renaming a constant in AppSetting silently orphans
     * its stored value.
     */
    public static void setSetting(AppSetting appSetting, Boolean setting, Context context) {
        getSharedPrefs(context).edit().putBoolean(appSetting.toString(), setting).apply();
    }

    /**
     * The int is stored as a JSON string, not with putInt, and getMandateType parses it back the
     * same way.
     */
    public static void setMandateType(int mandateType, Context context) {
        String value = GsonHelper.getGson().toJson(mandateType);
        getSharedPrefs(context).edit().putString("mandateType", value).apply();
    }

    public static MandateType getMandateType(Context context) {
        String value = getSharedPrefs(context).getString("mandateType", null);
        if (value != null) {
            // The stored int is used as an index into values(), which is the ordinal, so 0 gives
            // SEPA and 1 gives BACS; the constants' declared order must therefore stay in step
            // with the stored numbers, and an out-of-range number throws
            // ArrayIndexOutOfBoundsException.
            return MandateType.values()[GsonHelper.getGson().fromJson(value, int.class)];
        }
        // With nothing stored, the mandate type defaults to SEPA.
        return MandateType.SEPA;
    }

    /**
     * The whole array is serialised to one JSON string under the key from R.string.prefs_amount.
     */
    public static void setAmount(double[] amount, Context context) {
        String amountJson = GsonHelper.getGson().toJson(amount);
        getSharedPrefs(context).edit().putString(context.getString(R.string.prefs_amount), amountJson).apply();
    }

    public static double[] getAmount(Context context) {
        String amountJson = getSharedPrefs(context).getString(context.getString(R.string.prefs_amount), null);
        if (amountJson != null) {
            return GsonHelper.getGson().fromJson(amountJson, double[].class);
        } else {
            // With nothing stored, callers get three zeros, so code that reads indexes 0 to 2
            // works before any save.
            return new double[3];
        }
    }

    /**
     * Upserts the given guid's entry in the stored presets list: a matching entry has its enabled
     * flag and preset values overwritten in place, otherwise the argument is appended, and the
     * whole list is written back.
     */
    public static void setPresets(PresetsPerGuid presets, Context context) {
        Boolean found = false;
        String presetsJson = getSharedPrefs(context).getString("presets", null);
        List<PresetsPerGuid> presetsPerGuid = new ArrayList<>();
        if (presetsJson != null) {
            Type listType = new TypeToken<ArrayList<PresetsPerGuid>>() {
            }.getType();
            presetsPerGuid = GsonHelper.getGson().fromJson(presetsJson, listType);
            // A stored literal "null", as written by wipeSharedPreferences when no presets
            // existed, parses to null here, so the list is reset to empty instead of throwing.
            if (presetsPerGuid == null) {
                presetsPerGuid = new ArrayList<>();
            }

            // Every entry with a matching guid is updated, so duplicate entries for one guid all
            // receive the same values.
            for (PresetsPerGuid preset : presetsPerGuid) {
                if (preset.getGuid().equals(presets.getGuid())) {
                    found = true;
                    preset.setEnabled(presets.getEnabled());
                    preset.setPresets(presets.getPresets());
                }
            }
        }
        if (!found) {
            presetsPerGuid.add(presets);
        }
        presetsJson = GsonHelper.getGson().toJson(presetsPerGuid);
        getSharedPrefs(context).edit().putString("presets", presetsJson).apply();
    }

    /**
     * Returns the stored presets entry whose guid equals the current user's guid, or null when
     * nothing is stored or no entry matches.
     */
    public static PresetsPerGuid getPresets(Context context) {
        PresetsPerGuid preset = null;
        String presetsJson = getSharedPrefs(context).getString("presets", null);
        if (presetsJson != null) {
            Type listType = new TypeToken<ArrayList<PresetsPerGuid>>() {
            }.getType();
            List<PresetsPerGuid> presetsPerGuid = GsonHelper.getGson().fromJson(presetsJson, listType);
            if(presetsPerGuid == null) {
                presetsPerGuid = new ArrayList<>();
            }
            for (PresetsPerGuid presetPerGuid : presetsPerGuid) {
                // The user is fetched for each entry; if several entries match, the last one wins.
                if (presetPerGuid.getGuid().equals(Settings.getUser(context).getGuid())) {
                    preset = presetPerGuid;
                    // A missing enabled flag is reported as true on the returned object only; the
                    // stored JSON is not updated.
                    if (preset.getEnabled() == null) preset.setEnabled(true);
                }
            }
        }
        return preset;
    }

    public static void setLoggedInApp(Boolean loggedIn, Context context) {
        String loggedInJson = GsonHelper.getGson().toJson(loggedIn);
        getSharedPrefs(context).edit().putString("loggedInApp", loggedInJson).apply();
    }

    /**
     * Three-state result: TRUE or FALSE once set, null when the key was never written, so callers
     * can tell "never logged in" from "logged out".
     */
    public static Boolean getLoggedInApp(Context context) {
        String loggedInJson = getSharedPrefs(context).getString("loggedInApp", null);
        if (loggedInJson != null) {
            return GsonHelper.getGson().fromJson(loggedInJson, Boolean.class);
        }
        return null;
    }

    /**
     * The whole user object is stored as one JSON string under the key from R.string.prefs_user.
     */
    public static void setUser(User user, Context context) {
        String userJson = GsonHelper.getGson().toJson(user);
        getSharedPrefs(context).edit().putString(context.getString(R.string.prefs_user), userJson).apply();
    }

    /**
     * Returns the stored user, or null when none is stored; in that case the migration below does
     * not run and the static flag stays false.
     */
    public static User getUser(Context context) {
        String userJson = getSharedPrefs(context).getString(context.getString(R.string.prefs_user), null);
        if (userJson != null) {
            /**
             * backward compatibilty
             * door ondermaande backwars compatibility check
             * worden de gegevens over een user van "old user" naar "new user" overgezet
             */
            if (!backwardsCompatChecked) {
                // The same JSON is first read with the legacy user model to get the flag fields it
                // still carries.
                net.fenvevio.droid2.models.User oldUser = GsonHelper.getGson().fromJson(userJson, net.fenvevio.droid2.models.User.class);

                // If saved information (from older version of app) about user isn't already in preferences, add it to AppSettings file now.
                if (!getSharedPrefs(context).contains(AppSetting.MandateSigned.toString())){
                    setSetting(AppSetting.MandateSigned, oldUser.MandateSigned, context);
                }
                if (!getSharedPrefs(context).contains(AppSetting.NeedsRegistration.toString())){
                    setSetting(AppSetting.NeedsRegistration, oldUser.NeedsRegistration, context);
                }
                if (!getSharedPrefs(context).contains(AppSetting.PersonalInfoRegistered.toString())){
                    setSetting(AppSetting.PersonalInfoRegistered, oldUser.PersonalInfoRegistered, context);
                }
                if (!getSharedPrefs(context).contains(AppSetting.Pinset.toString())) {
                    setSetting(AppSetting.Pinset, oldUser.PinSet, context);
                }
                if (!getSharedPrefs(context).contains(AppSetting.MultipleCollectsAccepted.toString())) {
                    setSetting(AppSetting.MultipleCollectsAccepted, oldUser.MultipleCollectsAccepted, context);
                }

                // Amount limit, email and guid share their JSON names in both models, so the full
                // user is read, as later calls in the same process do.
                User newUser = GsonHelper.getGson().fromJson(userJson, User.class);

                // Setting the static flag limits the migration to the first successful call per
                // process; since only missing keys are written, running it again after a restart
                // changes nothing.
                backwardsCompatChecked = true;

                return newUser;
            }


            // Ordinary path after the migration has run: a fresh User is parsed on every call, so
            // callers never share one instance.
            return GsonHelper.getGson().fromJson(userJson, User.class);
        }
        return null;
    }

    /**
     * Dates are written in this fixed pattern, with milliseconds and a numeric zone offset, and
     * getBearer must use the identical pattern to parse them back.
     */
    public static void setBearer(Bearer bearer, Context context) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();
        String bearerJson = gson.toJson(bearer);
        getSharedPrefs(context).edit().putString(context.getString(R.string.prefs_bearer), bearerJson).apply();
    }

    /**
     * Returns null when no bearer is stored; a stored value that fails to parse is replaced by a
     * placeholder instead of throwing.
     */
    public static Bearer getBearer(Context context) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();

        String bearerJson = getSharedPrefs(context).getString(context.getString(R.string.prefs_bearer), null);
        Bearer bearerObject = null;
        if (bearerJson != null) {
            try {
                bearerObject = gson.fromJson(bearerJson, Bearer.class);

            } catch (Exception e) {
                // Placeholder bearer with an empty token and a date 1,800,000 ms (30 minutes)
                // before now; it is returned but not saved.
                bearerObject = new Bearer("", new Date(new Date().getTime() - (1000 * 60 * 30)));
            }

        }
        return bearerObject;
    }

    public static void setShowBalloons(int balloons, Context context) {
        getSharedPrefs(context).edit().putInt(context.getString(R.string.prefs_show_balloons), balloons).apply();
    }

    /**
     * With no value stored, the balloon count is 0.
     */
    public static int getShowBalloons(Context context) {
        return getSharedPrefs(context).getInt(context.getString(R.string.prefs_show_balloons), 0);
    }

    public static void setShowHighlight(boolean show, Context context) {
        getSharedPrefs(context).edit().putBoolean(context.getString(R.string.prefs_show_highlight), show).apply();
    }

    /**
     * Defaults differ per flag: the highlight shows (true) until it is turned off, while the
     * annual overview below defaults to false.
     */
    public static boolean getShowHighlight(Context context) {
        return getSharedPrefs(context).getBoolean(context.getString(R.string.prefs_show_highlight), true);
    }

    public static void setShowAnnualOverview(boolean show, Context context) {
        getSharedPrefs(context).edit().putBoolean(context.getString(R.string.prefs_show_annual_overview), show).apply();
    }

    public static boolean getShowAnnualOverview(Context context) {
        return getSharedPrefs(context).getBoolean(context.getString(R.string.prefs_show_annual_overview), false);
    }

    public static void setYearsWithGivts(int[] yearsWithGivts, Context context) {
        getSharedPrefs(context).edit().putString("YearsWithGivts", new Gson().toJson(yearsWithGivts)).apply();
    }

    /**
     * An absent key is read as the empty string, and that case returns an empty array rather than
     * null.
     */
    public static int[] getYearsWithGivts(Context context) {
        String yearsWithGivtsString = getSharedPrefs(context).getString("YearsWithGivts","");
        if(!yearsWithGivtsString.equals("")){
            return GsonHelper.getGson().fromJson(yearsWithGivtsString, int[].class);
        }
        else{
            return new int[0];
        }
    }

    /**
     * Returns the monthly testimonial record for the current user's guid, taking the last match,
     * or null when no list is stored or no entry matches.
     */
    public static TestimonialPerGuid getLastShownTestimonial(Context context) {
        String guid = getUser(context).getGuid();
        TestimonialPerGuid[] lastShownPerGuid = getTestimonialsPerGuid(context);
        TestimonialPerGuid testimonialPerGuid = null;
        if (lastShownPerGuid == null) {
            return null;
        }
        for (TestimonialPerGuid testimonialstoShow : lastShownPerGuid) {
            if (testimonialstoShow.getUserId().equals(guid)){
                testimonialPerGuid = testimonialstoShow;
            }

        }
        return testimonialPerGuid;
    }

    /**
     * Records which testimonial the current user last saw in the current month, updating an
     * existing entry or adding one to the list stored under "TestimonialsToShow".
     */
    public static void setLastShownTestimonial(int testimonial, Context context) {
        String guid = getUser(context).getGuid();
        TestimonialPerGuid[] lastShownPerGuid = getTestimonialsPerGuid(context);

        Date today = Calendar.getInstance().getTime();
        // Only year and month are kept, so repeat calls in the same month store the same date
        // string.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        String date = dateFormat.format(today);

        // save starts true and is only cleared in the branch that has already written the grown
        // array; found is only set to true by the loop.
        Boolean found = false, save = true;
        if (lastShownPerGuid == null) {
            lastShownPerGuid = new TestimonialPerGuid[1];
            lastShownPerGuid[0] = new TestimonialPerGuid(guid, testimonial, date);
        } else {
            for (TestimonialPerGuid testimonialstoShow : lastShownPerGuid) {
                if (testimonialstoShow.getUserId().equals(guid)){
                    // save is still true at this point, so this sets found to true; the matching
                    // entries are changed in place inside lastShownPerGuid.
                    found = save;
                    testimonialstoShow.setLastViewedTestimonial(testimonial);
                    testimonialstoShow.setLastViewdDate(date);
                }
            }
            // When no entry matches, the array is copied into one that is one slot longer with the
            // new record last; for example, 2 stored entries give a 3-slot array whose index 2
            // holds this user's record.
            if (!found){
                TestimonialPerGuid[] newList = new TestimonialPerGuid[lastShownPerGuid.length+1];
                for(int i = 0; i<lastShownPerGuid.length; i++){
                    newList[i] = lastShownPerGuid[i];
                }
                newList[lastShownPerGuid.length] = new TestimonialPerGuid(guid, testimonial, date);
                String testimonialsPerGuidJson = new Gson().toJson(newList);
                getSharedPrefs(context).edit().putString("TestimonialsToShow", testimonialsPerGuidJson).apply();
                // found is false here, so save becomes false and the write below is skipped; the
                // grown array has already been stored.
                save = found;
            }
        }
        // Reached both when an entry was updated in place and when nothing was stored and the
        // single-entry array was built above.
        if (save){
            String testimonialsPerGuidJson = new Gson().toJson(lastShownPerGuid);
            getSharedPrefs(context).edit().putString("TestimonialsToShow", testimonialsPerGuidJson).apply();
        }
    }

    /**
     * Same lookup as getLastShownTestimonial, but over the list stored under
     * "YearlyTestimonialsToShow".
     */
    public static TestimonialPerGuid getLastShownTestimonialYearly(Context context) {
        String guid = getUser(context).getGuid();

        TestimonialPerGuid[] lastShownPerGuid = getYearlyTestimonialsPerGuid(context);
        TestimonialPerGuid testimonialPerGuid = null;
        if (lastShownPerGuid == null) {
            return null;
        }
        for (TestimonialPerGuid testimonialstoShow : lastShownPerGuid) {
            if (testimonialstoShow.getUserId().equals(guid)){
                testimonialPerGuid = testimonialstoShow;
            }

        }
        return testimonialPerGuid;
    }

    /**
     * Mirrors setLastShownTestimonial step by step, including the found/save handling, but reads
     * and writes "YearlyTestimonialsToShow".
     */
    public static void setLastShownTestimonialYearly(int testimonial, Context context) {
        String guid = getUser(context).getGuid();

        TestimonialPerGuid[] lastShownPerGuid = getYearlyTestimonialsPerGuid(context);

        Date today = Calendar.getInstance().getTime();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        String date = dateFormat.format(today);

        Boolean found = false, save = true;
        if (lastShownPerGuid == null) {
            lastShownPerGuid = new TestimonialPerGuid[1];
            lastShownPerGuid[0] = new TestimonialPerGuid(guid, testimonial, date);
        } else {
            for (TestimonialPerGuid testimonialstoShow : lastShownPerGuid) {
                if (testimonialstoShow.getUserId().equals(guid)){
                    found = save;
                    testimonialstoShow.setLastViewedTestimonial(testimonial);
                    testimonialstoShow.setLastViewdDate(date);
                }
            }
            if (!found){
                TestimonialPerGuid[] newList = new TestimonialPerGuid[lastShownPerGuid.length+1];
                for(int i = 0; i<lastShownPerGuid.length; i++){
                    newList[i] = lastShownPerGuid[i];
                }
                newList[lastShownPerGuid.length] = new TestimonialPerGuid(guid, testimonial, date);
                String testimonialsPerGuidJson = new Gson().toJson(newList);
                getSharedPrefs(context).edit().putString("YearlyTestimonialsToShow", testimonialsPerGuidJson).apply();
                save = found;
            }
        }
        if (save){
            String testimonialsPerGuidJson = new Gson().toJson(lastShownPerGuid);
            getSharedPrefs(context).edit().putString("YearlyTestimonialsToShow", testimonialsPerGuidJson).apply();
        }
    }


    /**
     * Returns null, not an empty array, when the key is absent, so both callers test for null
     * before looping.
     */
    private static TestimonialPerGuid[] getTestimonialsPerGuid(Context context) {
        String testimonialsPerGuidJson = getSharedPrefs(context).getString("TestimonialsToShow",null);
        if(testimonialsPerGuidJson== null)
            return null;

        return new Gson().fromJson(testimonialsPerGuidJson, TestimonialPerGuid[].class);
    }

    /**
     * Same as getTestimonialsPerGuid, but for the yearly key.
     */
    private static TestimonialPerGuid[] getYearlyTestimonialsPerGuid(Context context) {
        String testimonialsPerGuidJson = getSharedPrefs(context).getString("YearlyTestimonialsToShow",null);
        if(testimonialsPerGuidJson== null)
            return null;

        return new Gson().fromJson(testimonialsPerGuidJson, TestimonialPerGuid[].class);
    }


    // AccountType
    public static void setAccountType(AccountType accountType, Context context) {
        // The enum name is stored as a plain string, not JSON, and getAccountType reads it back
        // with valueOf.
        getSharedPrefs(context).edit().putString("accountType", accountType.toString()).apply();
    }

    /**
     * An absent key gives Undefined; a stored name that matches no constant makes valueOf throw
     * IllegalArgumentException.
     */
    public static AccountType getAccountType(Context context) {
        return AccountType.valueOf(getSharedPrefs(context).getString("accountType", AccountType.Undefined.toString()));
    }

    /**
     * Chooses the symbol from the account type: BACS gives '£', SEPA and any other type give '€',
     * and Undefined asks the network operator.
     */
    public static Character getCurrencySymbol(Context context) {
        AccountType type = getAccountType(context);
        Character symbol = null;

        switch (type) {
            case BACS:
                symbol = '£';
                break;
            case SEPA:
                symbol = '€';
                break;
            case Undefined:
                // For Undefined, a non-empty network operator code means the first character of
                // the localised R.string.currency_sign resource is used.
                TelephonyManager tManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String networkOperator = tManager.getNetworkOperator();
                if (!TextUtils.isEmpty(networkOperator)) {
                    String currency = context.getString(R.string.currency_sign);
                    symbol = currency.charAt(0);
                }

                // With no operator code, for example with no mobile network, the symbol stays null
                // and falls back to '€'.
                if (symbol == null) {
                    symbol = '€';
                }
                break;
            default:
                symbol = '€';
                break;

        }
        return symbol;
    }

    /**
     * Adds a trailing space only after the euro sign, so an amount renders as "€ 5" but as "£5".
     */
    public static String getCurrencySymbolForAmount(Context context) {
        Character symbol = getCurrencySymbol(context);

        if (symbol == '€') {
            return "€ ";
        }

        return symbol.toString();
    }

    /**
     * Opslaan van transacties
     */
    public static void saveTransaction(Transaction transaction, Context context) {
        // Read-append-write: the whole cached list is loaded, the transaction is added at the end,
        // and the full list is serialised back under the key from R.string.cached_givts.
        List<Transaction> transactions = getTransactions(context);
        transactions.add(transaction);
        String transactionsJson = GsonHelper.getGson().toJson(transactions);
        getSharedPrefs(context).edit().putString(context.getString(R.string.cached_givts), transactionsJson).apply();
    }

    public static void saveTransactions(List<Transaction> transactions, Context context) {
        String transactionsJson = GsonHelper.getGson().toJson(transactions);
        getSharedPrefs(context).edit().putString(context.getString(R.string.cached_givts), transactionsJson).apply();
    }

    /**
     * Returns an empty list when nothing is cached, so callers can always iterate and add.
     */
    public static List<Transaction> getTransactions(Context context) {
        List<Transaction> transactions;
        String transactionsJson = getSharedPrefs(context).getString(context.getString(R.string.cached_givts), null);
        if (transactionsJson != null) {
            Transaction[] transactionsArray = GsonHelper.getGson().fromJson(transactionsJson, Transaction[].class);
            // The array is copied into a new ArrayList because Arrays.asList alone returns a
            // fixed-size view, and saveTransaction needs add to work.
            transactions = new ArrayList<>(Arrays.asList(transactionsArray));
        } else {

            return new ArrayList<>();
        }
        return transactions;
    }

    /**
     * Saving BeaconList in SharedPreferences
     */
    public synchronized static void saveBeaconList(OrgBeaconList beaconList, Context context) {
        // Both beacon-list methods are static synchronized, so they share the class lock and a
        // save cannot interleave with a read.
        String beaconListJson = GsonHelper.getGson().toJson(beaconList);
        getSharedPrefs(context).edit().putString(context.getString(R.string.beacon_list), beaconListJson).apply();
    }

    /**
     * Returns the stored beacon list with any missing collect-group type filled in from the
     * namespace, or null when nothing is stored or the JSON is "null".
     */
    public synchronized static OrgBeaconList getBeaconList(Context context) {
        String savedBeaconListJson = getSharedPrefs(context).getString(context.getString(R.string.beacon_list), null);

        if (savedBeaconListJson != null) {
            OrgBeaconList orgBeaconList = GsonHelper.getGson().fromJson(savedBeaconListJson, OrgBeaconList.class);

            if (orgBeaconList == null) {
                return null;
            }

            // The types derived below exist only on the returned objects and are not saved back,
            // so they are derived again on every read.
            for (OrgBeaconList.Organisation orgBeacon : orgBeaconList.getOrgBeacons()) {
                if (orgBeacon.getCollectGroupType() == null) {
                    if (orgBeacon.getEddyNameSpace() != null) {
                        // Takes characters 16 and 17 of the namespace, so the namespace must have
                        // at least 18 characters or substring throws
                        // StringIndexOutOfBoundsException.
                        String groupTypeCode = orgBeacon.getEddyNameSpace().substring(16, 18);

                        // The checks run in order and the first match wins; "db" and "de" map to
                        // Church, so the Campaign pattern leaves out b and e and matches, for
                        // example, "da". A code matching none of the patterns keeps a null type.
                        Pattern churchPattern = Pattern.compile("c[0-9a-f]|d[be]");
                        Pattern charitiesPattern = Pattern.compile("a[0-9a-f]");
                        Pattern campaignPattern = Pattern.compile("d[0-9acdf]");
                        Pattern artistsPattern = Pattern.compile("b[0-9a-f]");

                        if (churchPattern.matcher(groupTypeCode).matches()) {
                            orgBeacon.setCollectGroupType(CollectGroupType.Church);
                        } else if (charitiesPattern.matcher(groupTypeCode).matches()) {
                            orgBeacon.setCollectGroupType(CollectGroupType.Charities);
                        } else if (campaignPattern.matcher(groupTypeCode).matches()) {
                            orgBeacon.setCollectGroupType(CollectGroupType.Campaign);
                        } else if (artistsPattern.matcher(groupTypeCode).matches()) {
                            orgBeacon.setCollectGroupType(CollectGroupType.Artists);
                        }
                    }
                }
            }
            return orgBeaconList;
        }
        return null;
    }

    /**
     * App update beschikbaar gegevens
     */
    public static AppUpdate getUpdate(Context context) {
        // When the key is absent, jsonString is null, and Gson returns null for null input, so
        // this method returns null instead of throwing.
        String jsonString = getSharedPrefs(context).getString(context.getString(R.string.appupdate), null);
        return GsonHelper.getGson().fromJson(jsonString, AppUpdate.class);
    }

    public static void saveUpdate(AppUpdate update, Context context) {
        String updateJson = GsonHelper.getGson().toJson(update);
        getSharedPrefs(context).edit().putString(context.getString(R.string.appupdate), updateJson).apply();
    }

    /**
     * Termsversion
     */
    public static String getTermsVersion(Context context) {
        // Stored as a plain string, not JSON; null when never saved.
        return getSharedPrefs(context).getString(context.getString(R.string.termsversion), null);
    }

    public static void saveTermsVersion(String termsversion, Context context) {
        getSharedPrefs(context).edit().putString(context.getString(R.string.termsversion), termsversion).apply();
    }

    /**
     * Last Selected Beacon
     */
    public static void saveLatestOrganisation(Organisation organisation, Context context) {
        // The organisation is serialised with its runtime fields under the key from
        // R.string.latestSelectedBeacon.
        String organisationJson = GsonHelper.getGson().toJson(organisation);
        getSharedPrefs(context).edit().putString(context.getString(R.string.latestSelectedBeacon), organisationJson).apply();
    }

    public static void deleteLatestOrganisation(Context context) {
        // Writing null through putString removes the key on Android, so getLatestOrganisation then
        // returns null.
        getSharedPrefs(context).edit().putString(context.getString(R.string.latestSelectedBeacon), null).apply();
    }

    /**
     * Returns the last selected organisation, or null when none is stored.
     */
    public static Organisation getLatestOrganisation(Context context) {
        String jsonString = getSharedPrefs(context).getString(context.getString(R.string.latestSelectedBeacon), null);
        if (jsonString != null) {
            Organisation organisation = GsonHelper.getGson().fromJson(jsonString, Organisation.class);
            // If any of namespace, celebration or name is null, the same JSON is read again with
            // the beacon-list organisation model, and its namespace, name and celebration values
            // overwrite all three fields.
            if (organisation.getNameSpace() == null || organisation.getCelebration() == null || organisation.getOrgName() == null) {
                OrgBeaconList.Organisation oldOrganisation = GsonHelper.getGson().fromJson(jsonString, OrgBeaconList.Organisation.class);
                organisation.setNameSpace(oldOrganisation.getEddyNameSpace());
                organisation.setOrgName(oldOrganisation.getOrgName());
                organisation.setCelebration(oldOrganisation.getCelebrations());
            }
            return organisation;
        }
        return null;
    }

    /**
     * Showcasing state per user
     */
    public static void saveAppShowcasing(AppShowcasing appShowcasing, Context context) {
        // Upserts the current user's showcasing state into the guid-keyed list, then writes the
        // whole list back.
        List<AppShowcasingPerGuid> listAppShowcasing = new ArrayList<>();
        String appShowcasingJsonString = getSharedPrefs(context).getString(context.getString(R.string.appShowcasing), null);

        if (appShowcasingJsonString != null) {
            try {
                Type listType = new TypeToken<ArrayList<AppShowcasingPerGuid>>() {
                }.getType();
                // A stored literal "null" gives null here and is reset to an empty list on the
                // next line.
                listAppShowcasing = GsonHelper.getGson().fromJson(appShowcasingJsonString, listType);

                if (listAppShowcasing == null) {
                    listAppShowcasing = new ArrayList<>();
                }

                boolean found = false;
                for (AppShowcasingPerGuid appshowcasingperguid : listAppShowcasing) {
                    // getUser must return a user here, since its guid is compared and used for a
                    // new entry.
                    if (appshowcasingperguid.Guid.equals(getUser(context).getGuid())) {
                        found = true;
                        appshowcasingperguid.Showcasing = appShowcasing;
                    }
                }
                if (!found) {
                    listAppShowcasing.add(new AppShowcasingPerGuid(getUser(context).getGuid(), appShowcasing));
                }
            } catch (JsonSyntaxException e) {
                // If the stored JSON is not a list, listAppShowcasing is still the empty list from
                // above, so the stored data is replaced by a single entry for the current user.
                if (listAppShowcasing == null) {
                    listAppShowcasing = new ArrayList<>();
                }
                listAppShowcasing.add(new AppShowcasingPerGuid(getUser(context).getGuid(), appShowcasing));
            }

        } else {
            listAppShowcasing.add(new AppShowcasingPerGuid(getUser(context).getGuid(), appShowcasing));
        }

        appShowcasingJsonString = GsonHelper.getGson().toJson(listAppShowcasing);
        getSharedPrefs(context).edit().putString(context.getString(R.string.appShowcasing), appShowcasingJsonString).apply();
    }

    /**
     * Returns the current user's showcasing state; every path that finds nothing returns a new
     * default AppShowcasing rather than null.
     */
    public static AppShowcasing getAppShowcasing(Context context) {
        String appShowcasingPerGuidList = getSharedPrefs(context).getString(context.getString(R.string.appShowcasing), null);
        if (appShowcasingPerGuidList != null) {
            try {
                AppShowcasingPerGuid[] appshowcasingperguids = GsonHelper.getGson().fromJson(appShowcasingPerGuidList, AppShowcasingPerGuid[].class);
                if (appshowcasingperguids != null) {
                    for (AppShowcasingPerGuid appshowcasingperguid : appshowcasingperguids) {
                        // The user is read inside the loop, and a missing user ends the search
                        // right away with defaults.
                        User user = Settings.getUser(context);
                        if (user == null) {
                            return new AppShowcasing();
                        } else {
                            // A null guid on either side removes the showcasing and "user" keys,
                            // then runs the full wipe, so the next save starts a new list.
                            if (appshowcasingperguid.Guid == null || user.getGuid() == null) {
                                // remove settings and start over
                                getSharedPrefs(context).edit().remove("appShowcasing").apply();
                                getSharedPrefs(context).edit().remove("user").apply();
                                wipeSharedPreferences(context);
                                return new AppShowcasing();
                            }

                            else if (appshowcasingperguid.Guid.equals(user.getGuid())) {
                                if (appshowcasingperguid.Showcasing != null) {
                                    return appshowcasingperguid.Showcasing;
                                } else {
                                    return new AppShowcasing();
                                }
                            }
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
                // In some older version of the app the appshowcasing was saved differently
                AppShowcasing appShowcasing = GsonHelper.getGson().fromJson(appShowcasingPerGuidList, AppShowcasing.class);
                // Showcasing stored as a single object, not a list, is re-saved in list form under
                // the current user's guid, so the next read takes the normal path.
                saveAppShowcasing(appShowcasing, context);
                return appShowcasing;
            }
        }
        return new AppShowcasing();
    }

    /**
     * Returns the first stored fingerprint configuration whose guid equals the current user's
     * guid; null when nothing is stored, the JSON is not a list of entries, or no entry matches.
     */
    public static FingerprintByGuid getFingerprintConfiguration(Context context) {
        String fingerprintByGuid = getSharedPrefs(context).getString("fingerprintConfiguration", null);
        if (fingerprintByGuid != null) {
            try {
                FingerprintByGuid[] fingerprintByGuidList = GsonHelper.getGson().fromJson(fingerprintByGuid, FingerprintByGuid[].class);
                if (fingerprintByGuidList == null) {
                    return null;
                }

                User user = Settings.getUser(context);
                for (FingerprintByGuid fingerprintByGuidItem : fingerprintByGuidList) {
                    // Null slots are skipped; setFingerprintConfiguration can store null when
                    // asked to clear a user that has no entry.
                    if (fingerprintByGuidItem != null && fingerprintByGuidItem.getGuid().equals(user.getGuid())) {
                        return fingerprintByGuidItem;
                    }
                }
            } catch (JsonSyntaxException exception) {
                // stored in an older format
                return null;
            }
        }

        return null;
    }

    /**
     * Inserts, replaces or removes the current user's fingerprint entry in the guid-keyed list;
     * passing null removes an existing entry.
     */
    public static void setFingerprintConfiguration(FingerprintByGuid fingerprintByGuid, Context context) {
        List<FingerprintByGuid> fingerprintByGuids = new ArrayList<>();

        String fingerprintByGuidString = getSharedPrefs(context).getString("fingerprintConfiguration", null);
        if (fingerprintByGuidString != null) {
            try {
                Type listType = new TypeToken<ArrayList<FingerprintByGuid>>() {
                }.getType();
                // The first try block decides whether the stored JSON can be read as a list at
                // all.
                fingerprintByGuids = GsonHelper.getGson().fromJson(fingerprintByGuidString, listType);
            } catch (JsonSyntaxException ex) {
                // migration
                fingerprintByGuidString = GsonHelper.getGson().toJson(fingerprintByGuids);
                // When it cannot, the stored value is overwritten with an empty JSON list and the
                // method returns without storing the argument.
                getSharedPrefs(context).edit().putString("fingerprintConfiguration", fingerprintByGuidString).apply();
                return;
            }

            try {
                // indexOf finds the first element equal to the match, and the loop keeps going, so
                // with duplicate guids the position of the last match is used.
                int index = -1;
                for (FingerprintByGuid fingerprintByGuid1 : fingerprintByGuids) {
                    if (fingerprintByGuid1 != null && fingerprintByGuid1.getGuid().equals(Settings.getUser(context).getGuid())) {
                        index = fingerprintByGuids.indexOf(fingerprintByGuid1);
                    }
                }

                if (index != -1) {
                    if (fingerprintByGuid == null) {
                        fingerprintByGuids.remove(index);
                    }else {
                        fingerprintByGuids.set(index, fingerprintByGuid);
                    }
                } else {
                    // With no entry for the user the argument is appended, even when it is null.
                    fingerprintByGuids.add(fingerprintByGuid);
                }
            } catch (JsonSyntaxException ex) {
                // migration
            }
        } else {
            // With nothing stored yet, the list starts with just this entry.
            fingerprintByGuids.add(fingerprintByGuid);
        }

        fingerprintByGuidString = GsonHelper.getGson().toJson(fingerprintByGuids);
        getSharedPrefs(context).edit().putString("fingerprintConfiguration", fingerprintByGuidString).apply();
    }

    public static void setHackForUS(Context context, boolean set) {
        getSharedPrefs(context).edit().putBoolean("hackForUS", set).apply();
    }

    public static Boolean getHackForUS(Context context) {
        return getSharedPrefs(context).getBoolean("hackForUS", false);
    }

    public static void setShareDataPopupAlreadyShown(Context context, boolean set) {
        getSharedPrefs(context).edit().putBoolean("shareDataWithOrgUS", set).apply();
    }

    public static Boolean getShareDataPopupAlreadyShown(Context context) {
        return getSharedPrefs(context).getBoolean("shareDataWithOrgUS", false);
    }

    /**
     * Clears the whole preference file but keeps a fixed set of entries by reading them first and
     * writing them back afterwards. Only the entries read here survive; every other key, such as
     * the yearly testimonials, years with givts, amount and bearer, is dropped.
     */
    public static void wipeSharedPreferences(Context context) {
        AppUpdate update = getUpdate(context);
        // The whole stored user is read here and written back below.
        User user = Settings.getUser(context);
        String appShowcasing = getSharedPrefs(context).getString(context.getString(R.string.appShowcasing), null);
        String presets = getSharedPrefs(context).getString("presets", null);
        String testimonials = getSharedPrefs(context).getString("TestimonialsToShow", null);
        String fingerprintConfiguration = getSharedPrefs(context).getString("fingerprintConfiguration", null);
        getSharedPrefs(context).getString(context.getString(R.string.beacon_list), null);
        String beaconList = getSharedPrefs(context).getString(context.getString(R.string.beacon_list), null);
        String allAdvertisements = getSharedPrefs(context).getString("allAdvertisements", null);
        String advertisementsLastModifiedDatePhone = getSharedPrefs(context).getString("advertisementsLastModifiedDatePhone", null);

        // The feature manager's last-seen value is read before the clear and handed back to it
        // after the clear.
        int lastSeenFeature = FeatureManager.Companion.getInstance(context).getLastSeenFeature();
        boolean showHighlight = getShowHighlight(context);
        boolean shareDataWithOrgUS = getSharedPrefs(context).getBoolean("shareDataWithOrgUS", false);


        // Showcasing and presets pass through typed arrays; an absent key gives null, which is
        // then written back as the JSON text "null", and the readers of those keys handle it by
        // resetting to an empty list.
        AppShowcasingPerGuid[] appShowcasingPerGuid = GsonHelper.getGson().fromJson(appShowcasing, AppShowcasingPerGuid[].class);
        PresetsPerGuid[] presetsPerGuid = GsonHelper.getGson().fromJson(presets, PresetsPerGuid[].class);

        // Read through getSetting before the clear, which can also trigger getUser's one-time
        // migration.
        Boolean pinset = getSetting(AppSetting.Pinset, context);
        // apply updates the in-memory map at once and writes to disk later, so the restoring edits
        // below land after the clear in call order.
        getSharedPrefs(context).edit().clear().apply();

        // Each restored value gets its own edit; a null string restored through putString removes
        // the key again.
        getSharedPrefs(context).edit().putString(context.getString(R.string.appShowcasing), GsonHelper.getGson().toJson(appShowcasingPerGuid)).apply();
        getSharedPrefs(context).edit().putString("presets", GsonHelper.getGson().toJson(presetsPerGuid)).apply();
        getSharedPrefs(context).edit().putString("fingerprintConfiguration", fingerprintConfiguration).apply();
        getSharedPrefs(context).edit().putString("TestimonialsToShow", testimonials).apply();
        getSharedPrefs(context).edit().putString(context.getString(R.string.beacon_list), beaconList).apply();
        getSharedPrefs(context).edit().putString("allAdvertisements", allAdvertisements).apply();
        getSharedPrefs(context).edit().putString("advertisementsLastModifiedDatePhone", advertisementsLastModifiedDatePhone).apply();
        getSharedPrefs(context).edit().putBoolean("shareDataWithOrgUS", shareDataWithOrgUS).apply();

        setShowHighlight(showHighlight, context);
        FeatureManager.Companion.getInstance(context).setLastSeenFeature(lastSeenFeature);

        saveUpdate(update, context);
        setSetting(AppSetting.Pinset, pinset, context);
        // The user is written back only when one was stored, so a missing user stays missing.
        if (user != null) {
            setUser(user, context);

        }
        // After a wipe the account type is forced to Undefined and the app counts as logged out,
        // whatever was stored before.
        getSharedPrefs(context).edit().putString("accountType", AccountType.Undefined.toString()).apply();
        setLoggedInApp(false,context);
    }

    /**
     * Every accessor here goes through this one private file, named by R.string.app_prefs, so all
     * the keys above share one namespace.
     */
    private static SharedPreferences getSharedPrefs(Context context) {
        return context.getSharedPreferences(context.getString(R.string.app_prefs), Context.MODE_PRIVATE);
    }

    public enum MandateType {
        SEPA(0),
        BACS(1);

        /**
         * Parallel to the ordinal; getMandateType indexes by ordinal and does not use this value.
         */
        private final int value;

        MandateType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Constant names are the storage keys for getSetting and setSetting, and the five legacy flags
     * are the ones getUser's migration fills.
     */
    public enum AppSetting {
        ShowMultipleCollect,
        MultipleCollectsAccepted,
        Pinset,
        NeedsRegistration,
        PersonalInfoRegistered,
        MandateSigned
    }
}
