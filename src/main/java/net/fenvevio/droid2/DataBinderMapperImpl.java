/*
 * Maps Android layout resource ids and view tag strings to the binding class for each data-bound
 * layout, through the data binding library's DataBinderMapper overrides. A static table turns each
 * R.layout id into a local number from 1 to 65. getDataBinder switches on that number, checks that
 * the root view's tag string names the same layout, and constructs the matching BindingImpl.
 * getLayoutId goes the other way, from a tag string back to an R.layout id, through a map that is
 * built only on first use; convertBrIdToString reads a two-entry table of variable names. The
 * tables and the switch must agree entry for entry, and collectDependencies hands back one further
 * mapper.
 */
package net.fenvevio.droid2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.fenvevio.droid2.R;
import net.fenvevio.droid2.databinding.ActivityAboutBindingImpl;
import net.fenvevio.droid2.databinding.ActivityBacsMandateExplanationBindingImpl;
import net.fenvevio.droid2.databinding.ActivityBacsMandateInfoBindingImpl;
import net.fenvevio.droid2.databinding.ActivityBacsMandateVerificationBindingImpl;
import net.fenvevio.droid2.databinding.ActivityCelebrationBindingImpl;
import net.fenvevio.droid2.databinding.ActivityCelebrationQueueBindingImpl;
import net.fenvevio.droid2.databinding.ActivityChangeAddressBindingImpl;
import net.fenvevio.droid2.databinding.ActivityChangePersonalInfoBindingImpl;
import net.fenvevio.droid2.databinding.ActivityChangePresetAmountBindingImpl;
import net.fenvevio.droid2.databinding.ActivityDownloadAnnualOverBindingImpl;
import net.fenvevio.droid2.databinding.ActivityEmailOnlyBindingImpl;
import net.fenvevio.droid2.databinding.ActivityFaqBindingImpl;
import net.fenvevio.droid2.databinding.ActivityGiftAidRequestBindingImpl;
import net.fenvevio.droid2.databinding.ActivityGiftAidRequestInfoBindingImpl;
import net.fenvevio.droid2.databinding.ActivityGiveEventBindingImpl;
import net.fenvevio.droid2.databinding.ActivityGiveSuccessBindingImpl;
import net.fenvevio.droid2.databinding.ActivityLoginFingerprintBindingImpl;
import net.fenvevio.droid2.databinding.ActivityLoginPinBindingImpl;
import net.fenvevio.droid2.databinding.ActivityMandateExplanationBindingImpl;
import net.fenvevio.droid2.databinding.ActivityNewFeatureBindingImpl;
import net.fenvevio.droid2.databinding.ActivityPersonalDataInfoBindingImpl;
import net.fenvevio.droid2.databinding.ActivityPersonalInfoBindingImpl;
import net.fenvevio.droid2.databinding.ActivityPrivacyBindingImpl;
import net.fenvevio.droid2.databinding.ActivityRegisterPasswordBindingImpl;
import net.fenvevio.droid2.databinding.ActivityRegisterPersonalBindingImpl;
import net.fenvevio.droid2.databinding.ActivityRegistrationCompleteBindingImpl;
import net.fenvevio.droid2.databinding.ActivityScanBindingImpl;
import net.fenvevio.droid2.databinding.ActivitySepaMandateVerificationBindingImpl;
import net.fenvevio.droid2.databinding.ActivitySetupPresetAmountBindingImpl;
import net.fenvevio.droid2.databinding.ActivityShareUserDataRequestBindingImpl;
import net.fenvevio.droid2.databinding.ActivitySlimpayInfoBindingImpl;
import net.fenvevio.droid2.databinding.ActivityTermsBindingImpl;
import net.fenvevio.droid2.databinding.AdvertisementViewBindingImpl;
import net.fenvevio.droid2.databinding.BudgetAddExternalDonationBindingImpl;
import net.fenvevio.droid2.databinding.BudgetAllDonationsOverlayBindingImpl;
import net.fenvevio.droid2.databinding.BudgetOverviewFragmentBindingImpl;
import net.fenvevio.droid2.databinding.BudgetSetupGoalBindingImpl;
import net.fenvevio.droid2.databinding.CollectionViewBindingImpl;
import net.fenvevio.droid2.databinding.ContextViewBindingImpl;
import net.fenvevio.droid2.databinding.DiscoverOrAmountAmountFirstFragmentBindingImpl;
import net.fenvevio.droid2.databinding.DiscoverOrAmountDiscoverFirstFragmentBindingImpl;
import net.fenvevio.droid2.databinding.DiscoverOrAmountHomeFragmentBindingImpl;
import net.fenvevio.droid2.databinding.DiscoverOrAmountSelectAmountFragmentBindingImpl;
import net.fenvevio.droid2.databinding.DiscoverOrAmountSelectDestinationFragmentBindingImpl;
import net.fenvevio.droid2.databinding.DiscoverOrAmountSetupRecurringDonationFragmentBindingImpl;
import net.fenvevio.droid2.databinding.DiscoverOrAmountSuccessFragmentBindingImpl;
import net.fenvevio.droid2.databinding.FragmentFeatureSliderBindingImpl;
import net.fenvevio.droid2.databinding.FragmentNotificationBindingImpl;
import net.fenvevio.droid2.databinding.FragmentOverviewInfoBindingImpl;
import net.fenvevio.droid2.databinding.FragmentPrivacyPolicyUsBindingImpl;
import net.fenvevio.droid2.databinding.FragmentRecurringDonationsOverviewBindingImpl;
import net.fenvevio.droid2.databinding.FragmentRequestPushNotificationBindingImpl;
import net.fenvevio.droid2.databinding.FragmentSelectDestinationForRecurringBindingImpl;
import net.fenvevio.droid2.databinding.FragmentSetupRecurringDonationBindingImpl;
import net.fenvevio.droid2.databinding.FragmentTestimonialBindingImpl;
import net.fenvevio.droid2.databinding.FragmentUnregisterBindingImpl;
import net.fenvevio.droid2.databinding.FragmentYearlyDetailOverviewBindingImpl;
import net.fenvevio.droid2.databinding.FragmentYearlyOverviewBindingImpl;
import net.fenvevio.droid2.databinding.GivtDialogBindingImpl;
import net.fenvevio.droid2.databinding.RecurringDonationsDetailOverviewFragmentBindingImpl;
import net.fenvevio.droid2.databinding.TestimonialOverlayBindingImpl;
import net.fenvevio.droid2.databinding.UsRegistrationFragmentBindingImpl;
import net.fenvevio.droid2.databinding.UsSecondRegistrationFragmentBindingImpl;
import net.fenvevio.droid2.databinding.YearlyDetailOverviewGivtGiftsBindingImpl;
import net.fenvevio.droid2.databinding.YearlyOverviewMonthlyTotalsBindingImpl;

/**
 * Keeps no instance state: every table is static and filled once when its class initializes, so
 * any number of instances behave the same. To add a layout, change four places together: a new
 * constant, its put in INTERNAL_LAYOUT_ID_LOOKUP, a switch case, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as an unknown layout. A constant of 0 would make its layout
   * unreachable. Each number must also be unique, since the numbers are case labels and Java
   * rejects duplicate labels at compile time.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBACSMANDATEEXPLANATION = 2;

  private static final int LAYOUT_ACTIVITYBACSMANDATEINFO = 3;

  private static final int LAYOUT_ACTIVITYBACSMANDATEVERIFICATION = 4;

  private static final int LAYOUT_ACTIVITYCELEBRATION = 5;

  private static final int LAYOUT_ACTIVITYCELEBRATIONQUEUE = 6;

  private static final int LAYOUT_ACTIVITYCHANGEADDRESS = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPERSONALINFO = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPRESETAMOUNT = 9;

  private static final int LAYOUT_ACTIVITYDOWNLOADANNUALOVER = 10;

  private static final int LAYOUT_ACTIVITYEMAILONLY = 11;

  private static final int LAYOUT_ACTIVITYFAQ = 12;

  private static final int LAYOUT_ACTIVITYGIFTAIDREQUEST = 13;

  private static final int LAYOUT_ACTIVITYGIFTAIDREQUESTINFO = 14;

  private static final int LAYOUT_ACTIVITYGIVEEVENT = 15;

  private static final int LAYOUT_ACTIVITYGIVESUCCESS = 16;

  private static final int LAYOUT_ACTIVITYLOGINFINGERPRINT = 17;

  private static final int LAYOUT_ACTIVITYLOGINPIN = 18;

  private static final int LAYOUT_ACTIVITYMANDATEEXPLANATION = 19;

  private static final int LAYOUT_ACTIVITYNEWFEATURE = 20;

  private static final int LAYOUT_ACTIVITYPERSONALDATAINFO = 21;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 22;

  private static final int LAYOUT_ACTIVITYPRIVACY = 23;

  private static final int LAYOUT_ACTIVITYREGISTERPASSWORD = 24;

  private static final int LAYOUT_ACTIVITYREGISTERPERSONAL = 25;

  private static final int LAYOUT_ACTIVITYREGISTRATIONCOMPLETE = 26;

  private static final int LAYOUT_ACTIVITYSCAN = 27;

  private static final int LAYOUT_ACTIVITYSEPAMANDATEVERIFICATION = 28;

  private static final int LAYOUT_ACTIVITYSETUPPRESETAMOUNT = 29;

  private static final int LAYOUT_ACTIVITYSHAREUSERDATAREQUEST = 30;

  private static final int LAYOUT_ACTIVITYSLIMPAYINFO = 31;

  private static final int LAYOUT_ACTIVITYTERMS = 32;

  /**
   * The numbers follow the alphabetical order of the layout names, but the lookup and the switch
   * rely only on each number being positive and distinct. A new layout can take 66 without
   * renumbering the others.
   */
  private static final int LAYOUT_ADVERTISEMENTVIEW = 33;

  private static final int LAYOUT_BUDGETADDEXTERNALDONATION = 34;

  private static final int LAYOUT_BUDGETALLDONATIONSOVERLAY = 35;

  private static final int LAYOUT_BUDGETOVERVIEWFRAGMENT = 36;

  private static final int LAYOUT_BUDGETSETUPGOAL = 37;

  private static final int LAYOUT_COLLECTIONVIEW = 38;

  private static final int LAYOUT_CONTEXTVIEW = 39;

  /**
   * Numbers 40 to 46 belong to the seven discover_or_amount layouts. Each has its own number, case
   * and tag, and no handling is shared between them.
   */
  private static final int LAYOUT_DISCOVERORAMOUNTAMOUNTFIRSTFRAGMENT = 40;

  private static final int LAYOUT_DISCOVERORAMOUNTDISCOVERFIRSTFRAGMENT = 41;

  private static final int LAYOUT_DISCOVERORAMOUNTHOMEFRAGMENT = 42;

  private static final int LAYOUT_DISCOVERORAMOUNTSELECTAMOUNTFRAGMENT = 43;

  private static final int LAYOUT_DISCOVERORAMOUNTSELECTDESTINATIONFRAGMENT = 44;

  private static final int LAYOUT_DISCOVERORAMOUNTSETUPRECURRINGDONATIONFRAGMENT = 45;

  private static final int LAYOUT_DISCOVERORAMOUNTSUCCESSFRAGMENT = 46;

  private static final int LAYOUT_FRAGMENTFEATURESLIDER = 47;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 48;

  private static final int LAYOUT_FRAGMENTOVERVIEWINFO = 49;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICYUS = 50;

  private static final int LAYOUT_FRAGMENTRECURRINGDONATIONSOVERVIEW = 51;

  private static final int LAYOUT_FRAGMENTREQUESTPUSHNOTIFICATION = 52;

  private static final int LAYOUT_FRAGMENTSELECTDESTINATIONFORRECURRING = 53;

  private static final int LAYOUT_FRAGMENTSETUPRECURRINGDONATION = 54;

  private static final int LAYOUT_FRAGMENTTESTIMONIAL = 55;

  private static final int LAYOUT_FRAGMENTUNREGISTER = 56;

  private static final int LAYOUT_FRAGMENTYEARLYDETAILOVERVIEW = 57;

  private static final int LAYOUT_FRAGMENTYEARLYOVERVIEW = 58;

  private static final int LAYOUT_GIVTDIALOG = 59;

  private static final int LAYOUT_RECURRINGDONATIONSDETAILOVERVIEWFRAGMENT = 60;

  private static final int LAYOUT_TESTIMONIALOVERLAY = 61;

  private static final int LAYOUT_USREGISTRATIONFRAGMENT = 62;

  private static final int LAYOUT_USSECONDREGISTRATIONFRAGMENT = 63;

  private static final int LAYOUT_YEARLYDETAILOVERVIEWGIVTGIFTS = 64;

  /**
   * The highest number, 65, equals the entry count. Both lookup tables are sized with their own
   * literal 65 rather than this constant, so a change in the count must be made in each place.
   */
  private static final int LAYOUT_YEARLYOVERVIEWMONTHLYTOTALS = 65;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 65 holds the 65 puts below. SparseIntArray keeps its keys sorted and finds them by binary
   * search, so a get over 65 keys takes about seven comparisons.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Runs once when the class initializes, before any getDataBinder call can read the table. A
    // layout left out here gets 0 from get, and getDataBinder then returns null for it instead of
    // a binding. The order of the puts does not affect lookups, because SparseIntArray sorts keys
    // as they are inserted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bacs_mandate_explanation, LAYOUT_ACTIVITYBACSMANDATEEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bacs_mandate_info, LAYOUT_ACTIVITYBACSMANDATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bacs_mandate_verification, LAYOUT_ACTIVITYBACSMANDATEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_celebration, LAYOUT_ACTIVITYCELEBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_celebration_queue, LAYOUT_ACTIVITYCELEBRATIONQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_address, LAYOUT_ACTIVITYCHANGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_personal_info, LAYOUT_ACTIVITYCHANGEPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_preset_amount, LAYOUT_ACTIVITYCHANGEPRESETAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_annual_over, LAYOUT_ACTIVITYDOWNLOADANNUALOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_only, LAYOUT_ACTIVITYEMAILONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_aid_request, LAYOUT_ACTIVITYGIFTAIDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_aid_request_info, LAYOUT_ACTIVITYGIFTAIDREQUESTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_give_event, LAYOUT_ACTIVITYGIVEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_give_success, LAYOUT_ACTIVITYGIVESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_fingerprint, LAYOUT_ACTIVITYLOGINFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_pin, LAYOUT_ACTIVITYLOGINPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mandate_explanation, LAYOUT_ACTIVITYMANDATEEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_feature, LAYOUT_ACTIVITYNEWFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data_info, LAYOUT_ACTIVITYPERSONALDATAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_password, LAYOUT_ACTIVITYREGISTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_personal, LAYOUT_ACTIVITYREGISTERPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_complete, LAYOUT_ACTIVITYREGISTRATIONCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sepa_mandate_verification, LAYOUT_ACTIVITYSEPAMANDATEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_preset_amount, LAYOUT_ACTIVITYSETUPPRESETAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_user_data_request, LAYOUT_ACTIVITYSHAREUSERDATAREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slimpay_info, LAYOUT_ACTIVITYSLIMPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    // The keys are ints taken from the R class. The table depends on each key being distinct, not
    // on its size or its order relative to the others.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advertisement_view, LAYOUT_ADVERTISEMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.budget_add_external_donation, LAYOUT_BUDGETADDEXTERNALDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.budget_all_donations_overlay, LAYOUT_BUDGETALLDONATIONSOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.budget_overview_fragment, LAYOUT_BUDGETOVERVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.budget_setup_goal, LAYOUT_BUDGETSETUPGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_view, LAYOUT_COLLECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.context_view, LAYOUT_CONTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_or_amount_amount_first_fragment, LAYOUT_DISCOVERORAMOUNTAMOUNTFIRSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_or_amount_discover_first_fragment, LAYOUT_DISCOVERORAMOUNTDISCOVERFIRSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_or_amount_home_fragment, LAYOUT_DISCOVERORAMOUNTHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_or_amount_select_amount_fragment, LAYOUT_DISCOVERORAMOUNTSELECTAMOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_or_amount_select_destination_fragment, LAYOUT_DISCOVERORAMOUNTSELECTDESTINATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_or_amount_setup_recurring_donation_fragment, LAYOUT_DISCOVERORAMOUNTSETUPRECURRINGDONATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_or_amount_success_fragment, LAYOUT_DISCOVERORAMOUNTSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feature_slider, LAYOUT_FRAGMENTFEATURESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overview_info, LAYOUT_FRAGMENTOVERVIEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy_us, LAYOUT_FRAGMENTPRIVACYPOLICYUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recurring_donations_overview, LAYOUT_FRAGMENTRECURRINGDONATIONSOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_push_notification, LAYOUT_FRAGMENTREQUESTPUSHNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_destination_for_recurring, LAYOUT_FRAGMENTSELECTDESTINATIONFORRECURRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_recurring_donation, LAYOUT_FRAGMENTSETUPRECURRINGDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_testimonial, LAYOUT_FRAGMENTTESTIMONIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unregister, LAYOUT_FRAGMENTUNREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yearly_detail_overview, LAYOUT_FRAGMENTYEARLYDETAILOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yearly_overview, LAYOUT_FRAGMENTYEARLYOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.givt_dialog, LAYOUT_GIVTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recurring_donations_detail_overview_fragment, LAYOUT_RECURRINGDONATIONSDETAILOVERVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.testimonial_overlay, LAYOUT_TESTIMONIALOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.us_registration_fragment, LAYOUT_USREGISTRATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.us_second_registration_fragment, LAYOUT_USSECONDREGISTRATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yearly_detail_overview_givt_gifts, LAYOUT_YEARLYDETAILOVERVIEWGIVTGIFTS);
    // If the same resource id were put twice, the later put would overwrite the earlier number
    // without error, and the case for the earlier number could never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yearly_overview_monthly_totals, LAYOUT_YEARLYOVERVIEWMONTHLYTOTALS);
  }

  /**
   * Builds the binding for one inflated root view. For example, layoutId R.layout.activity_faq
   * maps to 12, the view's tag must equal "layout/activity_faq_0", and a new
   * ActivityFaqBindingImpl built from the component and the view is returned. An id that is not in
   * the table returns null, which tells the caller that this mapper has no binding for that
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0 from SparseIntArray.get, so an unknown layoutId, including 0 itself,
    // skips the block and reaches the return null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an unknown layout never requires a tagged view.
      // For a known layout the view must be non-null, or getTag throws a NullPointerException.
      final Object tag = view.getTag();
      // An untagged view cannot be checked against the expected string, so a known layout with no
      // tag fails with a RuntimeException instead of returning null, which would look like an
      // unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every number the table can return, 1 through 65, has its own
      // case, so for any layout found in the table, control never falls out of the switch into the
      // final return.
      switch(localizedLayoutId) {
          // Trace for number 1: the tag "layout/activity_about_0" matches and an
          // ActivityAboutBindingImpl is returned; a tag such as "layout/activity_about_1" fails
          // the comparison and the next statement throws.
          case  LAYOUT_ACTIVITYABOUT: {
              // equals is called on the literal, so a tag of some other type, such as an Integer,
              // simply fails to match and reaches the throw, never a ClassCastException. A tag
              // that is a String must match exactly, letter case included.
              if ("layout/activity_about_0".equals(tag)) {
                return new ActivityAboutBindingImpl(component, view);
              }
              // Each case ends with a return or a throw, so no case can fall through into the next
              // one and no break statements are needed. The message includes the received tag, so
              // a mismatch can be traced to what the view actually carried.
              throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
          }
          // Every case has the same shape: compare the tag with the layout's string ending in _0,
          // return a new binding on a match, and throw otherwise. Each string must equal a key in
          // InnerLayoutIdLookup, because getLayoutId turns that same string back into the layout
          // id that selects this case.
          case  LAYOUT_ACTIVITYBACSMANDATEEXPLANATION: {
              if ("layout/activity_bacs_mandate_explanation_0".equals(tag)) {
                return new ActivityBacsMandateExplanationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_bacs_mandate_explanation is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBACSMANDATEINFO: {
              if ("layout/activity_bacs_mandate_info_0".equals(tag)) {
                return new ActivityBacsMandateInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_bacs_mandate_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBACSMANDATEVERIFICATION: {
              if ("layout/activity_bacs_mandate_verification_0".equals(tag)) {
                return new ActivityBacsMandateVerificationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_bacs_mandate_verification is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCELEBRATION: {
              if ("layout/activity_celebration_0".equals(tag)) {
                return new ActivityCelebrationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_celebration is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCELEBRATIONQUEUE: {
              if ("layout/activity_celebration_queue_0".equals(tag)) {
                return new ActivityCelebrationQueueBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_celebration_queue is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCHANGEADDRESS: {
              if ("layout/activity_change_address_0".equals(tag)) {
                return new ActivityChangeAddressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_change_address is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCHANGEPERSONALINFO: {
              if ("layout/activity_change_personal_info_0".equals(tag)) {
                return new ActivityChangePersonalInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_change_personal_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCHANGEPRESETAMOUNT: {
              if ("layout/activity_change_preset_amount_0".equals(tag)) {
                return new ActivityChangePresetAmountBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_change_preset_amount is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDOWNLOADANNUALOVER: {
              if ("layout/activity_download_annual_over_0".equals(tag)) {
                return new ActivityDownloadAnnualOverBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_download_annual_over is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYEMAILONLY: {
              if ("layout/activity_email_only_0".equals(tag)) {
                return new ActivityEmailOnlyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_email_only is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFAQ: {
              if ("layout/activity_faq_0".equals(tag)) {
                return new ActivityFaqBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGIFTAIDREQUEST: {
              if ("layout/activity_gift_aid_request_0".equals(tag)) {
                return new ActivityGiftAidRequestBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_gift_aid_request is invalid. Received: " + tag);
          }
          // activity_gift_aid_request_info (14) and activity_gift_aid_request (13) have names
          // where one is the prefix of the other. The comparison uses equals, not startsWith, so a
          // view tagged for 13 but passed with id 14 throws instead of binding.
          case  LAYOUT_ACTIVITYGIFTAIDREQUESTINFO: {
              if ("layout/activity_gift_aid_request_info_0".equals(tag)) {
                return new ActivityGiftAidRequestInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_gift_aid_request_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGIVEEVENT: {
              if ("layout/activity_give_event_0".equals(tag)) {
                return new ActivityGiveEventBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_give_event is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGIVESUCCESS: {
              if ("layout/activity_give_success_0".equals(tag)) {
                return new ActivityGiveSuccessBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_give_success is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOGINFINGERPRINT: {
              if ("layout/activity_login_fingerprint_0".equals(tag)) {
                return new ActivityLoginFingerprintBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_login_fingerprint is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOGINPIN: {
              if ("layout/activity_login_pin_0".equals(tag)) {
                return new ActivityLoginPinBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_login_pin is invalid. Received: " + tag);
          }
          // activity_mandate_explanation (19) and activity_bacs_mandate_explanation (2) have
          // similar names but separate ids, numbers and tags. A view inflated from one and passed
          // with the other's layoutId fails the tag comparison and throws.
          case  LAYOUT_ACTIVITYMANDATEEXPLANATION: {
              if ("layout/activity_mandate_explanation_0".equals(tag)) {
                return new ActivityMandateExplanationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_mandate_explanation is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNEWFEATURE: {
              if ("layout/activity_new_feature_0".equals(tag)) {
                return new ActivityNewFeatureBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_new_feature is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPERSONALDATAINFO: {
              if ("layout/activity_personal_data_info_0".equals(tag)) {
                return new ActivityPersonalDataInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_personal_data_info is invalid. Received: " + tag);
          }
          // activity_personal_info (22) is a separate case from activity_personal_data_info (21)
          // and activity_change_personal_info (8). Each case accepts only its own tag string.
          case  LAYOUT_ACTIVITYPERSONALINFO: {
              if ("layout/activity_personal_info_0".equals(tag)) {
                return new ActivityPersonalInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
          }
          // activity_privacy (23) and fragment_privacy_policy_us (50) are unrelated cases. A
          // shared word in the names has no effect on lookup, which is keyed only by the resource
          // id.
          case  LAYOUT_ACTIVITYPRIVACY: {
              if ("layout/activity_privacy_0".equals(tag)) {
                return new ActivityPrivacyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREGISTERPASSWORD: {
              if ("layout/activity_register_password_0".equals(tag)) {
                return new ActivityRegisterPasswordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_register_password is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREGISTERPERSONAL: {
              if ("layout/activity_register_personal_0".equals(tag)) {
                return new ActivityRegisterPersonalBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_register_personal is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREGISTRATIONCOMPLETE: {
              if ("layout/activity_registration_complete_0".equals(tag)) {
                return new ActivityRegistrationCompleteBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_registration_complete is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSCAN: {
              if ("layout/activity_scan_0".equals(tag)) {
                return new ActivityScanBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEPAMANDATEVERIFICATION: {
              if ("layout/activity_sepa_mandate_verification_0".equals(tag)) {
                return new ActivitySepaMandateVerificationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_sepa_mandate_verification is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSETUPPRESETAMOUNT: {
              if ("layout/activity_setup_preset_amount_0".equals(tag)) {
                return new ActivitySetupPresetAmountBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_setup_preset_amount is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSHAREUSERDATAREQUEST: {
              if ("layout/activity_share_user_data_request_0".equals(tag)) {
                return new ActivityShareUserDataRequestBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_share_user_data_request is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSLIMPAYINFO: {
              if ("layout/activity_slimpay_info_0".equals(tag)) {
                return new ActivitySlimpayInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_slimpay_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTERMS: {
              if ("layout/activity_terms_0".equals(tag)) {
                return new ActivityTermsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
          }
          // This is the first case whose layout name does not start with activity_. Naming
          // prefixes play no part in dispatch; only the local number chooses the case.
          case  LAYOUT_ADVERTISEMENTVIEW: {
              if ("layout/advertisement_view_0".equals(tag)) {
                return new AdvertisementViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for advertisement_view is invalid. Received: " + tag);
          }
          case  LAYOUT_BUDGETADDEXTERNALDONATION: {
              if ("layout/budget_add_external_donation_0".equals(tag)) {
                return new BudgetAddExternalDonationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for budget_add_external_donation is invalid. Received: " + tag);
          }
          case  LAYOUT_BUDGETALLDONATIONSOVERLAY: {
              if ("layout/budget_all_donations_overlay_0".equals(tag)) {
                return new BudgetAllDonationsOverlayBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for budget_all_donations_overlay is invalid. Received: " + tag);
          }
          case  LAYOUT_BUDGETOVERVIEWFRAGMENT: {
              if ("layout/budget_overview_fragment_0".equals(tag)) {
                return new BudgetOverviewFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for budget_overview_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_BUDGETSETUPGOAL: {
              if ("layout/budget_setup_goal_0".equals(tag)) {
                return new BudgetSetupGoalBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for budget_setup_goal is invalid. Received: " + tag);
          }
          case  LAYOUT_COLLECTIONVIEW: {
              if ("layout/collection_view_0".equals(tag)) {
                return new CollectionViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for collection_view is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTEXTVIEW: {
              if ("layout/context_view_0".equals(tag)) {
                return new ContextViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for context_view is invalid. Received: " + tag);
          }
          case  LAYOUT_DISCOVERORAMOUNTAMOUNTFIRSTFRAGMENT: {
              if ("layout/discover_or_amount_amount_first_fragment_0".equals(tag)) {
                return new DiscoverOrAmountAmountFirstFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for discover_or_amount_amount_first_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_DISCOVERORAMOUNTDISCOVERFIRSTFRAGMENT: {
              if ("layout/discover_or_amount_discover_first_fragment_0".equals(tag)) {
                return new DiscoverOrAmountDiscoverFirstFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for discover_or_amount_discover_first_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_DISCOVERORAMOUNTHOMEFRAGMENT: {
              if ("layout/discover_or_amount_home_fragment_0".equals(tag)) {
                return new DiscoverOrAmountHomeFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for discover_or_amount_home_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_DISCOVERORAMOUNTSELECTAMOUNTFRAGMENT: {
              if ("layout/discover_or_amount_select_amount_fragment_0".equals(tag)) {
                return new DiscoverOrAmountSelectAmountFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for discover_or_amount_select_amount_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_DISCOVERORAMOUNTSELECTDESTINATIONFRAGMENT: {
              if ("layout/discover_or_amount_select_destination_fragment_0".equals(tag)) {
                return new DiscoverOrAmountSelectDestinationFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for discover_or_amount_select_destination_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_DISCOVERORAMOUNTSETUPRECURRINGDONATIONFRAGMENT: {
              if ("layout/discover_or_amount_setup_recurring_donation_fragment_0".equals(tag)) {
                return new DiscoverOrAmountSetupRecurringDonationFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for discover_or_amount_setup_recurring_donation_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_DISCOVERORAMOUNTSUCCESSFRAGMENT: {
              if ("layout/discover_or_amount_success_fragment_0".equals(tag)) {
                return new DiscoverOrAmountSuccessFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for discover_or_amount_success_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFEATURESLIDER: {
              if ("layout/fragment_feature_slider_0".equals(tag)) {
                return new FragmentFeatureSliderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_feature_slider is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNOTIFICATION: {
              if ("layout/fragment_notification_0".equals(tag)) {
                return new FragmentNotificationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOVERVIEWINFO: {
              if ("layout/fragment_overview_info_0".equals(tag)) {
                return new FragmentOverviewInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_overview_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRIVACYPOLICYUS: {
              if ("layout/fragment_privacy_policy_us_0".equals(tag)) {
                return new FragmentPrivacyPolicyUsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_privacy_policy_us is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRECURRINGDONATIONSOVERVIEW: {
              if ("layout/fragment_recurring_donations_overview_0".equals(tag)) {
                return new FragmentRecurringDonationsOverviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_recurring_donations_overview is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREQUESTPUSHNOTIFICATION: {
              if ("layout/fragment_request_push_notification_0".equals(tag)) {
                return new FragmentRequestPushNotificationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_request_push_notification is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSELECTDESTINATIONFORRECURRING: {
              if ("layout/fragment_select_destination_for_recurring_0".equals(tag)) {
                return new FragmentSelectDestinationForRecurringBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_select_destination_for_recurring is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETUPRECURRINGDONATION: {
              if ("layout/fragment_setup_recurring_donation_0".equals(tag)) {
                return new FragmentSetupRecurringDonationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_setup_recurring_donation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTESTIMONIAL: {
              if ("layout/fragment_testimonial_0".equals(tag)) {
                return new FragmentTestimonialBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_testimonial is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUNREGISTER: {
              if ("layout/fragment_unregister_0".equals(tag)) {
                return new FragmentUnregisterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_unregister is invalid. Received: " + tag);
          }
          // fragment_yearly_detail_overview (57) and fragment_yearly_overview (58) have different
          // tags, so a view with the shorter tag sent to case 57 throws and never binds as the
          // wrong screen.
          case  LAYOUT_FRAGMENTYEARLYDETAILOVERVIEW: {
              if ("layout/fragment_yearly_detail_overview_0".equals(tag)) {
                return new FragmentYearlyDetailOverviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_yearly_detail_overview is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTYEARLYOVERVIEW: {
              if ("layout/fragment_yearly_overview_0".equals(tag)) {
                return new FragmentYearlyOverviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_yearly_overview is invalid. Received: " + tag);
          }
          case  LAYOUT_GIVTDIALOG: {
              if ("layout/givt_dialog_0".equals(tag)) {
                return new GivtDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for givt_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_RECURRINGDONATIONSDETAILOVERVIEWFRAGMENT: {
              if ("layout/recurring_donations_detail_overview_fragment_0".equals(tag)) {
                return new RecurringDonationsDetailOverviewFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for recurring_donations_detail_overview_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_TESTIMONIALOVERLAY: {
              if ("layout/testimonial_overlay_0".equals(tag)) {
                return new TestimonialOverlayBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for testimonial_overlay is invalid. Received: " + tag);
          }
          // us_registration_fragment (62) and us_second_registration_fragment (63) are separate
          // cases, each with its own tag and binding class.
          case  LAYOUT_USREGISTRATIONFRAGMENT: {
              if ("layout/us_registration_fragment_0".equals(tag)) {
                return new UsRegistrationFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for us_registration_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_USSECONDREGISTRATIONFRAGMENT: {
              if ("layout/us_second_registration_fragment_0".equals(tag)) {
                return new UsSecondRegistrationFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for us_second_registration_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_YEARLYDETAILOVERVIEWGIVTGIFTS: {
              if ("layout/yearly_detail_overview_givt_gifts_0".equals(tag)) {
                return new YearlyDetailOverviewGivtGiftsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for yearly_detail_overview_givt_gifts is invalid. Received: " + tag);
          }
          // This is the last case, number 65. Like every case above it, it either returns or
          // throws, so the switch is never left through this branch.
          case  LAYOUT_YEARLYOVERVIEWMONTHLYTOTALS: {
              if ("layout/yearly_overview_monthly_totals_0".equals(tag)) {
                return new YearlyOverviewMonthlyTotalsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for yearly_overview_monthly_totals is invalid. Received: " + tag);
          }
      }
    }
    // Reached only when layoutId is absent from the table, for example 0. In that case the view
    // and its tag are never read.
    return null;
  }

  /**
   * Array form of getDataBinder. Every path ends in null or an exception. A known layout whose
   * first view has no tag throws the same RuntimeException as the single-view method does.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Check for a valid array of views
    if(views == null || views.length == 0) {
      // A null or empty array returns null before the table is read, so the views[0] read below
      // always has an element to read.
      return null;
    }
    // A known layout needs its first view to carry a tag; no multi-view bindings exist.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Uses the same rule as the single-view method: a number of 0 means an unknown layout, and the
    // tag is not checked.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the remaining elements are never read. A null
      // element at index 0 would throw a NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Once the tag check passes, known and unknown layouts alike end here with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. For example, "layout/activity_terms_0"
   * yields R.layout.activity_terms, while "layout/activity_terms_1" or any unlisted string yields
   * 0. Passing the returned id to getDataBinder selects the case that compares against this same
   * string, so the round trip works only while both tables agree.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0 before the map is touched, so InnerLayoutIdLookup is not initialized for a
    // null argument.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static block, so the 65-entry map is built
    // only when a caller first asks for a layout id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing key is turned into
    // 0 explicitly. If that 0 is passed to getDataBinder, the table has no key 0 and the result is
    // null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a local id. Only 0 ("_all") and 1 ("activity") are stored.
   * SparseArray.get returns null for any other id, so callers receive null, not an exception, for
   * an unknown id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here runs that class's static block on the first call, so the
    // two-entry table is built only when this method is first used.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. Each call builds a new list and a new
   * base-adapters mapper; nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single entry added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this class. Importing it would clash with the declaring class's own
    // name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table in its own nested class, so the runtime initializes it only when
   * convertBrIdToString first reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized 2 for the two entries below. The ids are the keys and the names are the values.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The keys run 0 and 1 with no gap, so any negative id, or any id above 1, is unknown and
      // yields null.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
    }
  }

  /**
   * Holds the tag-to-layout map. Its static block runs on the first getLayoutId call with a
   * non-null tag, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 65 up to a power of two, 128 buckets, with a resize
     * threshold of 96 at the default 0.75 load factor. The 65 puts below therefore never trigger a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Each key is the string that the matching switch case compares against, and each value is
      // the R.layout id used as the key in INTERNAL_LAYOUT_ID_LOOKUP. A typo here makes
      // getLayoutId return 0 for a tag that getDataBinder would accept.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_bacs_mandate_explanation_0", R.layout.activity_bacs_mandate_explanation);
      sKeys.put("layout/activity_bacs_mandate_info_0", R.layout.activity_bacs_mandate_info);
      sKeys.put("layout/activity_bacs_mandate_verification_0", R.layout.activity_bacs_mandate_verification);
      sKeys.put("layout/activity_celebration_0", R.layout.activity_celebration);
      sKeys.put("layout/activity_celebration_queue_0", R.layout.activity_celebration_queue);
      sKeys.put("layout/activity_change_address_0", R.layout.activity_change_address);
      sKeys.put("layout/activity_change_personal_info_0", R.layout.activity_change_personal_info);
      sKeys.put("layout/activity_change_preset_amount_0", R.layout.activity_change_preset_amount);
      sKeys.put("layout/activity_download_annual_over_0", R.layout.activity_download_annual_over);
      sKeys.put("layout/activity_email_only_0", R.layout.activity_email_only);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_gift_aid_request_0", R.layout.activity_gift_aid_request);
      sKeys.put("layout/activity_gift_aid_request_info_0", R.layout.activity_gift_aid_request_info);
      sKeys.put("layout/activity_give_event_0", R.layout.activity_give_event);
      sKeys.put("layout/activity_give_success_0", R.layout.activity_give_success);
      sKeys.put("layout/activity_login_fingerprint_0", R.layout.activity_login_fingerprint);
      sKeys.put("layout/activity_login_pin_0", R.layout.activity_login_pin);
      sKeys.put("layout/activity_mandate_explanation_0", R.layout.activity_mandate_explanation);
      sKeys.put("layout/activity_new_feature_0", R.layout.activity_new_feature);
      sKeys.put("layout/activity_personal_data_info_0", R.layout.activity_personal_data_info);
      sKeys.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_register_password_0", R.layout.activity_register_password);
      sKeys.put("layout/activity_register_personal_0", R.layout.activity_register_personal);
      sKeys.put("layout/activity_registration_complete_0", R.layout.activity_registration_complete);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_sepa_mandate_verification_0", R.layout.activity_sepa_mandate_verification);
      sKeys.put("layout/activity_setup_preset_amount_0", R.layout.activity_setup_preset_amount);
      sKeys.put("layout/activity_share_user_data_request_0", R.layout.activity_share_user_data_request);
      sKeys.put("layout/activity_slimpay_info_0", R.layout.activity_slimpay_info);
      sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
      sKeys.put("layout/advertisement_view_0", R.layout.advertisement_view);
      sKeys.put("layout/budget_add_external_donation_0", R.layout.budget_add_external_donation);
      sKeys.put("layout/budget_all_donations_overlay_0", R.layout.budget_all_donations_overlay);
      sKeys.put("layout/budget_overview_fragment_0", R.layout.budget_overview_fragment);
      sKeys.put("layout/budget_setup_goal_0", R.layout.budget_setup_goal);
      sKeys.put("layout/collection_view_0", R.layout.collection_view);
      sKeys.put("layout/context_view_0", R.layout.context_view);
      // The tag strings are the layout names with a layout/ prefix and an _0 suffix. The key for
      // discover_or_amount_amount_first_fragment keeps the doubled word exactly as in the layout
      // name, and any change to it would break the match with case 40.
      sKeys.put("layout/discover_or_amount_amount_first_fragment_0", R.layout.discover_or_amount_amount_first_fragment);
      sKeys.put("layout/discover_or_amount_discover_first_fragment_0", R.layout.discover_or_amount_discover_first_fragment);
      sKeys.put("layout/discover_or_amount_home_fragment_0", R.layout.discover_or_amount_home_fragment);
      sKeys.put("layout/discover_or_amount_select_amount_fragment_0", R.layout.discover_or_amount_select_amount_fragment);
      sKeys.put("layout/discover_or_amount_select_destination_fragment_0", R.layout.discover_or_amount_select_destination_fragment);
      sKeys.put("layout/discover_or_amount_setup_recurring_donation_fragment_0", R.layout.discover_or_amount_setup_recurring_donation_fragment);
      sKeys.put("layout/discover_or_amount_success_fragment_0", R.layout.discover_or_amount_success_fragment);
      sKeys.put("layout/fragment_feature_slider_0", R.layout.fragment_feature_slider);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_overview_info_0", R.layout.fragment_overview_info);
      sKeys.put("layout/fragment_privacy_policy_us_0", R.layout.fragment_privacy_policy_us);
      sKeys.put("layout/fragment_recurring_donations_overview_0", R.layout.fragment_recurring_donations_overview);
      sKeys.put("layout/fragment_request_push_notification_0", R.layout.fragment_request_push_notification);
      sKeys.put("layout/fragment_select_destination_for_recurring_0", R.layout.fragment_select_destination_for_recurring);
      sKeys.put("layout/fragment_setup_recurring_donation_0", R.layout.fragment_setup_recurring_donation);
      sKeys.put("layout/fragment_testimonial_0", R.layout.fragment_testimonial);
      sKeys.put("layout/fragment_unregister_0", R.layout.fragment_unregister);
      sKeys.put("layout/fragment_yearly_detail_overview_0", R.layout.fragment_yearly_detail_overview);
      sKeys.put("layout/fragment_yearly_overview_0", R.layout.fragment_yearly_overview);
      sKeys.put("layout/givt_dialog_0", R.layout.givt_dialog);
      sKeys.put("layout/recurring_donations_detail_overview_fragment_0", R.layout.recurring_donations_detail_overview_fragment);
      sKeys.put("layout/testimonial_overlay_0", R.layout.testimonial_overlay);
      sKeys.put("layout/us_registration_fragment_0", R.layout.us_registration_fragment);
      sKeys.put("layout/us_second_registration_fragment_0", R.layout.us_second_registration_fragment);
      sKeys.put("layout/yearly_detail_overview_givt_gifts_0", R.layout.yearly_detail_overview_givt_gifts);
      // This is the last of the 65 entries. The count must stay equal to the outer table's entries
      // and the switch's cases when layouts are added or removed.
      sKeys.put("layout/yearly_overview_monthly_totals_0", R.layout.yearly_overview_monthly_totals);
    }
  }
}
