/*
 * Connects Android layout resource ids and root-view tag strings to the binding classes for this
 * app's layouts, so the data binding library can build a binding object for an inflated view.
 * getDataBinder turns a resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks that the root view's tag names the expected layout before constructing the
 * matching BindingImpl. getLayoutId runs in the other direction, from a tag string to a resource
 * id through InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding-variable id into
 * its name through InnerBrLookup. All tables are filled once in static initializers and are only
 * read after that.
 */
package galredex.galredex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galredex.galredex.databinding.ActivityConsumptiveCreditBindingImpl;
import galredex.galredex.databinding.ActivityContractBindingImpl;
import galredex.galredex.databinding.ActivityDocumentBindingImpl;
import galredex.galredex.databinding.ActivityDocumentPartBindingImpl;
import galredex.galredex.databinding.ActivityDossierBindingImpl;
import galredex.galredex.databinding.ActivityDossierEmailBindingImpl;
import galredex.galredex.databinding.ActivityEmailBindingImpl;
import galredex.galredex.databinding.ActivityEmailBoxFolderBindingImpl;
import galredex.galredex.databinding.ActivityFuneralInsuranceBindingImpl;
import galredex.galredex.databinding.ActivityLoginBindingImpl;
import galredex.galredex.databinding.ActivityMortgageBindingImpl;
import galredex.galredex.databinding.ActivityMultiFactorAuthenticationBindingImpl;
import galredex.galredex.databinding.ActivityPasscodeBindingImpl;
import galredex.galredex.databinding.ActivitySelectDocumentTypeBindingImpl;
import galredex.galredex.databinding.ActivityServiceBindingImpl;
import galredex.galredex.databinding.BottomSheetRegistrationDetailBindingImpl;
import galredex.galredex.databinding.BottomSheetTaskDetailBindingImpl;
import galredex.galredex.databinding.ComposeEmailLayoutBindingImpl;
import galredex.galredex.databinding.EmailContentBindingImpl;
import galredex.galredex.databinding.EmailInputBindingImpl;
import galredex.galredex.databinding.FragmentCalendarBindingImpl;
import galredex.galredex.databinding.FragmentComposeEmailBindingImpl;
import galredex.galredex.databinding.FragmentComposeReplyEmailBindingImpl;
import galredex.galredex.databinding.FragmentDossierTaskFilterBottomSheetBindingImpl;
import galredex.galredex.databinding.FragmentDossierTaskListBindingImpl;
import galredex.galredex.databinding.FragmentEmailBoxesBindingImpl;
import galredex.galredex.databinding.FragmentEmailFilterBottomSheetBindingImpl;
import galredex.galredex.databinding.FragmentEmailListingBindingImpl;
import galredex.galredex.databinding.FragmentMutableEmailSignatureBindingImpl;
import galredex.galredex.databinding.FragmentMutableTaskDataBindingImpl;
import galredex.galredex.databinding.FragmentProductBindingImpl;
import galredex.galredex.databinding.FragmentRelationsBindingImpl;
import galredex.galredex.databinding.FragmentUploadDocumentBottomSheetBindingImpl;
import galredex.galredex.databinding.FragmentUploadDocumentPartBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads static tables, so any number of instances behave the
 * same. The library asks it about layouts, tags and variable ids, and asks collectDependencies for
 * further mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 34 and must stay positive and distinct. SparseIntArray.get returns 0
   * for a missing key, and getDataBinder treats anything not above 0 as a layout this mapper does
   * not know, so a constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYCONSUMPTIVECREDIT = 1;

  private static final int LAYOUT_ACTIVITYCONTRACT = 2;

  private static final int LAYOUT_ACTIVITYDOCUMENT = 3;

  private static final int LAYOUT_ACTIVITYDOCUMENTPART = 4;

  private static final int LAYOUT_ACTIVITYDOSSIER = 5;

  private static final int LAYOUT_ACTIVITYDOSSIEREMAIL = 6;

  private static final int LAYOUT_ACTIVITYEMAIL = 7;

  private static final int LAYOUT_ACTIVITYEMAILBOXFOLDER = 8;

  private static final int LAYOUT_ACTIVITYFUNERALINSURANCE = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMORTGAGE = 11;

  private static final int LAYOUT_ACTIVITYMULTIFACTORAUTHENTICATION = 12;

  private static final int LAYOUT_ACTIVITYPASSCODE = 13;

  private static final int LAYOUT_ACTIVITYSELECTDOCUMENTTYPE = 14;

  private static final int LAYOUT_ACTIVITYSERVICE = 15;

  private static final int LAYOUT_BOTTOMSHEETREGISTRATIONDETAIL = 16;

  private static final int LAYOUT_BOTTOMSHEETTASKDETAIL = 17;

  /**
   * These three layouts lack the activity, fragment or bottom sheet prefix but are handled exactly
   * like the rest: one constant, one table entry, one switch case and one tag string each.
   */
  private static final int LAYOUT_COMPOSEEMAILLAYOUT = 18;

  private static final int LAYOUT_EMAILCONTENT = 19;

  private static final int LAYOUT_EMAILINPUT = 20;

  private static final int LAYOUT_FRAGMENTCALENDAR = 21;

  private static final int LAYOUT_FRAGMENTCOMPOSEEMAIL = 22;

  private static final int LAYOUT_FRAGMENTCOMPOSEREPLYEMAIL = 23;

  private static final int LAYOUT_FRAGMENTDOSSIERTASKFILTERBOTTOMSHEET = 24;

  private static final int LAYOUT_FRAGMENTDOSSIERTASKLIST = 25;

  private static final int LAYOUT_FRAGMENTEMAILBOXES = 26;

  private static final int LAYOUT_FRAGMENTEMAILFILTERBOTTOMSHEET = 27;

  private static final int LAYOUT_FRAGMENTEMAILLISTING = 28;

  private static final int LAYOUT_FRAGMENTMUTABLEEMAILSIGNATURE = 29;

  private static final int LAYOUT_FRAGMENTMUTABLETASKDATA = 30;

  private static final int LAYOUT_FRAGMENTPRODUCT = 31;

  private static final int LAYOUT_FRAGMENTRELATIONS = 32;

  private static final int LAYOUT_FRAGMENTUPLOADDOCUMENTBOTTOMSHEET = 33;

  /**
   * The highest constant, 34, equals the number of layouts and the initial capacity given to both
   * lookup tables below.
   */
  private static final int LAYOUT_FRAGMENTUPLOADDOCUMENTPARTBOTTOMSHEET = 34;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The 34 is only an
   * initial size, because SparseIntArray grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Adding a layout needs four matching edits: a new constant, a put here, a switch case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.activity_consumptive_credit, LAYOUT_ACTIVITYCONSUMPTIVECREDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.activity_contract, LAYOUT_ACTIVITYCONTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.activity_document, LAYOUT_ACTIVITYDOCUMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.activity_document_part, LAYOUT_ACTIVITYDOCUMENTPART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.activity_dossier, LAYOUT_ACTIVITYDOSSIER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.activity_dossier_email, LAYOUT_ACTIVITYDOSSIEREMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.activity_email, LAYOUT_ACTIVITYEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.activity_email_box_folder, LAYOUT_ACTIVITYEMAILBOXFOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.activity_funeral_insurance, LAYOUT_ACTIVITYFUNERALINSURANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.activity_mortgage, LAYOUT_ACTIVITYMORTGAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.activity_multi_factor_authentication, LAYOUT_ACTIVITYMULTIFACTORAUTHENTICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.activity_passcode, LAYOUT_ACTIVITYPASSCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.activity_select_document_type, LAYOUT_ACTIVITYSELECTDOCUMENTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.bottom_sheet_registration_detail, LAYOUT_BOTTOMSHEETREGISTRATIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.bottom_sheet_task_detail, LAYOUT_BOTTOMSHEETTASKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.compose_email_layout, LAYOUT_COMPOSEEMAILLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.email_content, LAYOUT_EMAILCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.email_input, LAYOUT_EMAILINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.fragment_compose_email, LAYOUT_FRAGMENTCOMPOSEEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.fragment_compose_reply_email, LAYOUT_FRAGMENTCOMPOSEREPLYEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.fragment_dossier_task_filter_bottom_sheet, LAYOUT_FRAGMENTDOSSIERTASKFILTERBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.fragment_dossier_task_list, LAYOUT_FRAGMENTDOSSIERTASKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.fragment_email_boxes, LAYOUT_FRAGMENTEMAILBOXES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.fragment_email_filter_bottom_sheet, LAYOUT_FRAGMENTEMAILFILTERBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.fragment_email_listing, LAYOUT_FRAGMENTEMAILLISTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.fragment_mutable_email_signature, LAYOUT_FRAGMENTMUTABLEEMAILSIGNATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.fragment_mutable_task_data, LAYOUT_FRAGMENTMUTABLETASKDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.fragment_relations, LAYOUT_FRAGMENTRELATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.fragment_upload_document_bottom_sheet, LAYOUT_FRAGMENTUPLOADDOCUMENTBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(galredex.galredex.R.layout.fragment_upload_document_part_bottom_sheet, LAYOUT_FRAGMENTUPLOADDOCUMENTPARTBOTTOMSHEET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, the SparseIntArray default, rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts registered in the static block get past this check. Everything else goes
    // straight to the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, which must already carry the string naming
      // its layout variant.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag fails loudly with a RuntimeException instead of
        // returning null, so the caller cannot mistake it for an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can return, 1 through 34, has its own case. A positive id outside
      // those values would fall out of the switch and reach the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONSUMPTIVECREDIT: {
          // Calling equals on the literal means a tag that is not a String, or is a different
          // string, simply fails the test. Only the variant ending in _0 is accepted for each
          // layout.
          if ("layout/activity_consumptive_credit_0".equals(tag)) {
            return new ActivityConsumptiveCreditBindingImpl(component, view);
          }
          // Any other tag for a known layout throws IllegalArgumentException. The message includes
          // the received tag, which shows which layout the view actually came from.
          throw new IllegalArgumentException("The tag for activity_consumptive_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACT: {
          if ("layout/activity_contract_0".equals(tag)) {
            return new ActivityContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENT: {
          if ("layout/activity_document_0".equals(tag)) {
            return new ActivityDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTPART: {
          if ("layout/activity_document_part_0".equals(tag)) {
            return new ActivityDocumentPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_part is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOSSIER: {
          if ("layout/activity_dossier_0".equals(tag)) {
            return new ActivityDossierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dossier is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOSSIEREMAIL: {
          if ("layout/activity_dossier_email_0".equals(tag)) {
            return new ActivityDossierEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dossier_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAIL: {
          if ("layout/activity_email_0".equals(tag)) {
            return new ActivityEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILBOXFOLDER: {
          if ("layout/activity_email_box_folder_0".equals(tag)) {
            return new ActivityEmailBoxFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_box_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNERALINSURANCE: {
          if ("layout/activity_funeral_insurance_0".equals(tag)) {
            return new ActivityFuneralInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_funeral_insurance is invalid. Received: " + tag);
        }
        // Same pattern as every case: compare the exact tag, construct the BindingImpl with the
        // same component and view, otherwise throw.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORTGAGE: {
          if ("layout/activity_mortgage_0".equals(tag)) {
            return new ActivityMortgageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mortgage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIFACTORAUTHENTICATION: {
          if ("layout/activity_multi_factor_authentication_0".equals(tag)) {
            return new ActivityMultiFactorAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_factor_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSCODE: {
          if ("layout/activity_passcode_0".equals(tag)) {
            return new ActivityPasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDOCUMENTTYPE: {
          if ("layout/activity_select_document_type_0".equals(tag)) {
            return new ActivitySelectDocumentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_document_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICE: {
          if ("layout/activity_service_0".equals(tag)) {
            return new ActivityServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
        }
        // Bottom sheet layouts go through the same tag check as activity and fragment layouts,
        // with no special handling.
        case  LAYOUT_BOTTOMSHEETREGISTRATIONDETAIL: {
          if ("layout/bottom_sheet_registration_detail_0".equals(tag)) {
            return new BottomSheetRegistrationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_registration_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTASKDETAIL: {
          if ("layout/bottom_sheet_task_detail_0".equals(tag)) {
            return new BottomSheetTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_task_detail is invalid. Received: " + tag);
        }
        // The tag string here must stay identical to the key "layout/compose_email_layout_0" in
        // InnerLayoutIdLookup, or getLayoutId and getDataBinder would disagree about this layout.
        case  LAYOUT_COMPOSEEMAILLAYOUT: {
          if ("layout/compose_email_layout_0".equals(tag)) {
            return new ComposeEmailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compose_email_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMAILCONTENT: {
          if ("layout/email_content_0".equals(tag)) {
            return new EmailContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for email_content is invalid. Received: " + tag);
        }
        case  LAYOUT_EMAILINPUT: {
          if ("layout/email_input_0".equals(tag)) {
            return new EmailInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for email_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPOSEEMAIL: {
          if ("layout/fragment_compose_email_0".equals(tag)) {
            return new FragmentComposeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compose_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPOSEREPLYEMAIL: {
          if ("layout/fragment_compose_reply_email_0".equals(tag)) {
            return new FragmentComposeReplyEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compose_reply_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOSSIERTASKFILTERBOTTOMSHEET: {
          if ("layout/fragment_dossier_task_filter_bottom_sheet_0".equals(tag)) {
            return new FragmentDossierTaskFilterBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dossier_task_filter_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOSSIERTASKLIST: {
          if ("layout/fragment_dossier_task_list_0".equals(tag)) {
            return new FragmentDossierTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dossier_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILBOXES: {
          if ("layout/fragment_email_boxes_0".equals(tag)) {
            return new FragmentEmailBoxesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_boxes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILFILTERBOTTOMSHEET: {
          if ("layout/fragment_email_filter_bottom_sheet_0".equals(tag)) {
            return new FragmentEmailFilterBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_filter_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILLISTING: {
          if ("layout/fragment_email_listing_0".equals(tag)) {
            return new FragmentEmailListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUTABLEEMAILSIGNATURE: {
          if ("layout/fragment_mutable_email_signature_0".equals(tag)) {
            return new FragmentMutableEmailSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mutable_email_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUTABLETASKDATA: {
          if ("layout/fragment_mutable_task_data_0".equals(tag)) {
            return new FragmentMutableTaskDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mutable_task_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCT: {
          if ("layout/fragment_product_0".equals(tag)) {
            return new FragmentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELATIONS: {
          if ("layout/fragment_relations_0".equals(tag)) {
            return new FragmentRelationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_relations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADDOCUMENTBOTTOMSHEET: {
          if ("layout/fragment_upload_document_bottom_sheet_0".equals(tag)) {
            return new FragmentUploadDocumentBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_document_bottom_sheet is invalid. Received: " + tag);
        }
        // Last case. A new layout's case must be added inside this switch with its own constant,
        // or its id would fall through to the null return.
        case  LAYOUT_FRAGMENTUPLOADDOCUMENTPARTBOTTOMSHEET: {
          if ("layout/fragment_upload_document_part_bottom_sheet_0".equals(tag)) {
            return new FragmentUploadDocumentPartBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_document_part_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every registered case
    // either returns or throws. Null here means this mapper has no binding for that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array gives null instead of an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 for any layout id this mapper does not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as the single-view method: a registered layout with an untagged first view
        // throws rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and, after the tag check, for registered ones too.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once without touching the map, which also avoids loading
    // InnerLayoutIdLookup for it.
    if (tag == null) {
      return 0;
    }
    // Touching sKeys here triggers InnerLayoutIdLookup's static initializer on the first call. The
    // result is a boxed Integer that is null for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // May be null; the value is passed to the caller unchanged.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because this class has the same simple name, DataBinderMapperImpl, as the
    // library class it creates.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the id-to-name table is built only when convertBrIdToString first
   * reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 10 entries with contiguous ids 0 to 9, matching the initial capacity given here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is reserved for "_all"; the names for ids 1 to 9 follow in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "dateRangePickerUIHandler");
      sKeys.put(2, "dialogUIHandler");
      sKeys.put(3, "dossierViewModel");
      sKeys.put(4, "mortgageViewModel");
      sKeys.put(5, "passCodeActivity");
      sKeys.put(6, "serviceViewModel");
      sKeys.put(7, "taskFilterBottomSheetHandler");
      sKeys.put(8, "taskFilterOptionsOwner");
      // Highest id in the table. Any id above 9 has no name and makes convertBrIdToString return
      // null.
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Reverse table for getLayoutId: it holds the same 34 layouts as INTERNAL_LAYOUT_ID_LOOKUP,
   * keyed by the tag strings that getDataBinder accepts. Like InnerBrLookup, it is filled on first
   * access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with an initial capacity of 34 gets a table of 64 buckets and a resize threshold
     * of 48 at the default 0.75 load factor, so the 34 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key must equal, character for character, the literal that getDataBinder compares
      // against for the same layout. The value must be the same R.layout id used as the key in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_consumptive_credit_0", galredex.galredex.R.layout.activity_consumptive_credit);
      sKeys.put("layout/activity_contract_0", galredex.galredex.R.layout.activity_contract);
      sKeys.put("layout/activity_document_0", galredex.galredex.R.layout.activity_document);
      sKeys.put("layout/activity_document_part_0", galredex.galredex.R.layout.activity_document_part);
      sKeys.put("layout/activity_dossier_0", galredex.galredex.R.layout.activity_dossier);
      sKeys.put("layout/activity_dossier_email_0", galredex.galredex.R.layout.activity_dossier_email);
      sKeys.put("layout/activity_email_0", galredex.galredex.R.layout.activity_email);
      sKeys.put("layout/activity_email_box_folder_0", galredex.galredex.R.layout.activity_email_box_folder);
      sKeys.put("layout/activity_funeral_insurance_0", galredex.galredex.R.layout.activity_funeral_insurance);
      sKeys.put("layout/activity_login_0", galredex.galredex.R.layout.activity_login);
      sKeys.put("layout/activity_mortgage_0", galredex.galredex.R.layout.activity_mortgage);
      // Long tag strings follow the same form as the short ones: the "layout/" prefix, the layout
      // name, then the "_0" suffix.
      sKeys.put("layout/activity_multi_factor_authentication_0", galredex.galredex.R.layout.activity_multi_factor_authentication);
      sKeys.put("layout/activity_passcode_0", galredex.galredex.R.layout.activity_passcode);
      sKeys.put("layout/activity_select_document_type_0", galredex.galredex.R.layout.activity_select_document_type);
      sKeys.put("layout/activity_service_0", galredex.galredex.R.layout.activity_service);
      sKeys.put("layout/bottom_sheet_registration_detail_0", galredex.galredex.R.layout.bottom_sheet_registration_detail);
      sKeys.put("layout/bottom_sheet_task_detail_0", galredex.galredex.R.layout.bottom_sheet_task_detail);
      sKeys.put("layout/compose_email_layout_0", galredex.galredex.R.layout.compose_email_layout);
      sKeys.put("layout/email_content_0", galredex.galredex.R.layout.email_content);
      sKeys.put("layout/email_input_0", galredex.galredex.R.layout.email_input);
      sKeys.put("layout/fragment_calendar_0", galredex.galredex.R.layout.fragment_calendar);
      sKeys.put("layout/fragment_compose_email_0", galredex.galredex.R.layout.fragment_compose_email);
      sKeys.put("layout/fragment_compose_reply_email_0", galredex.galredex.R.layout.fragment_compose_reply_email);
      sKeys.put("layout/fragment_dossier_task_filter_bottom_sheet_0", galredex.galredex.R.layout.fragment_dossier_task_filter_bottom_sheet);
      sKeys.put("layout/fragment_dossier_task_list_0", galredex.galredex.R.layout.fragment_dossier_task_list);
      sKeys.put("layout/fragment_email_boxes_0", galredex.galredex.R.layout.fragment_email_boxes);
      sKeys.put("layout/fragment_email_filter_bottom_sheet_0", galredex.galredex.R.layout.fragment_email_filter_bottom_sheet);
      sKeys.put("layout/fragment_email_listing_0", galredex.galredex.R.layout.fragment_email_listing);
      sKeys.put("layout/fragment_mutable_email_signature_0", galredex.galredex.R.layout.fragment_mutable_email_signature);
      sKeys.put("layout/fragment_mutable_task_data_0", galredex.galredex.R.layout.fragment_mutable_task_data);
      sKeys.put("layout/fragment_product_0", galredex.galredex.R.layout.fragment_product);
      sKeys.put("layout/fragment_relations_0", galredex.galredex.R.layout.fragment_relations);
      sKeys.put("layout/fragment_upload_document_bottom_sheet_0", galredex.galredex.R.layout.fragment_upload_document_bottom_sheet);
      // The last of the 34 entries. A layout added elsewhere without an entry here makes
      // getLayoutId return 0 for its tag.
      sKeys.put("layout/fragment_upload_document_part_bottom_sheet_0", galredex.galredex.R.layout.fragment_upload_document_part_bottom_sheet);
    }
  }
}
