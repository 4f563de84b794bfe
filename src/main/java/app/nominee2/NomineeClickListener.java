/*
 * Handles two unrelated click events through one View.OnClickListener and picks the behavior from
 * the kind value that the constructor fixes. For kind 0 it validates the nominee popup reached
 * through the fragment's popUpBinding one field at a time, in on-screen order. It stops at the
 * first failing field and puts an error on that field's TextInputLayout. Only when every
 * applicable check passes does it write the inputs into a JSONObject held by the fragment's
 * nominee adapter, refresh the list and close the dialog. For kind 1 it reports a tapped dropdown
 * row to a SelectionListener and records that row as the selection in the SelectionDropdown. Both
 * paths keep no state of their own: they read and change the fragment, dialog, view holder and
 * dropdown objects passed in, and any Throwable raised inside onClick is rethrown unchanged.
 */
package app.nominee2;

import app.util.AppUtils;
import android.app.AlertDialog;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.tvs.allwinfinance.R;

import java.util.LinkedHashMap;

import org.json.JSONObject;

import app.common.AppConstants;
import app.databinding.NomineeDialogBinding;
import app.listeners.SelectionListener;
import app.net.DateUtilsKt;
import app.selection.SelectionDropdown;
import app.tasks.NomineeAuthTask;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * One instance serves either a popup submit button or one dropdown row. The four fields hold
 * different types depending on kind, and onClick casts them back by kind, so a field set by one
 * constructor must only be read in the branch for that same kind. All fields are final and set
 * once. The listener therefore carries a snapshot: the position is the value passed at
 * construction, not one looked up again when the click arrives.
 */
public final class NomineeClickListener implements android.view.View.OnClickListener {

    // kind 0: submit of the nominee popup, kind 1: click on a selection list item
    public final int kind;
    /**
     * For kind 0 this is the NomineeMfuFragment that owns popUpBinding, mNomineeAdapter and the
     * lookup helpers used on save. For kind 1 it is the SelectionListener that receives the chosen
     * text.
     */
    public final Object target;
    /**
     * For kind 0 this is the mode string, compared with "update" when picking the JSON object to
     * edit and with "add" when deciding whether to append. For kind 1 it is the
     * SelectionViewHolder whose input text is reported and which rebinds itself.
     */
    public final Object source;
    /**
     * For kind 0 this is the AlertDialog that is dismissed after a successful save; it stays open
     * whenever validation fails. For kind 1 it is the SelectionDropdown whose selectedPosition and
     * hasSelection fields are updated.
     */
    public final Object holder;
    /**
     * For kind 0 this is an index into the adapter's nominees list, read only in "update" mode,
     * where it selects the entry that is edited in place. For kind 1 it is the tapped row index,
     * stored as the dropdown's selectedPosition and passed to bindSelection.
     */
    public final int position;

    /**
     * Builds the popup-submit listener. With type "update", position must name an existing entry
     * of mNomineeAdapter.nominees, because the save path fetches that entry and edits it in place.
     * With "add", position is never read. The dialog passed here is the one dismissed on success,
     * so it should be the dialog that shows popUpBinding's views.
     */
    public NomineeClickListener(NomineeMfuFragment nomineeMfuFragment, String type, int position, AlertDialog alertDialog) {
        this.kind = 0;
        this.target = nomineeMfuFragment;
        this.source = type;
        this.position = position;
        this.holder = alertDialog;
    }

    /**
     * Builds the dropdown-row listener. The argument order differs from the field layout: the view
     * holder goes into source and the dropdown goes into holder. The default branch of onClick
     * casts them back in that same layout, so both must be changed together.
     */
    public NomineeClickListener(SelectionListener selectionListener, SelectionDropdown.SelectionViewHolder selectionViewHolder, SelectionDropdown selectionDropdown, int position) {
        this.kind = 1;
        this.target = selectionListener;
        this.source = selectionViewHolder;
        this.holder = selectionDropdown;
        this.position = position;
    }

    /**
     * Dispatches on kind and returns nothing to the caller. Every result shows up only as view
     * state, edits to a JSONObject, adapter notifications, or a dismissed dialog. Kind 0 runs the
     * long validate-then-save path. Any other kind runs the dropdown selection path, and only the
     * two constructors set kind, so that means kind 1.
     */
    @Override
    public final void onClick(View view) {
        // The whole dispatch sits inside one try. JSONObject.put declares the checked
        // JSONException, and View.OnClickListener.onClick declares no checked exceptions, so the
        // catch below lets such exceptions leave the method without being wrapped.
        try {
            switch (this.kind) {
                case 0: {
                    // Casts the kind 0 fields back to the types the first constructor stored. The
                    // kind check above guarantees they came from that constructor. itemPosition is
                    // only read later, when the mode is "update".
                    NomineeMfuFragment nomineeMfuFragment = (NomineeMfuFragment) this.target;
                    String type = (String) this.source;
                    int itemPosition = this.position;
                    AlertDialog alertDialog = (AlertDialog) this.holder;
                    // These are Kotlin runtime checks. checkNotNullParameter throws an exception
                    // naming the parameter if the fragment or the mode string is null, so the rest
                    // of the branch can use both without further null tests.
                    Intrinsics.checkNotNullParameter(nomineeMfuFragment, "this$0");
                    Intrinsics.checkNotNullParameter(type, "$type");
                    // Starts true and is cleared only by the statement that follows the labelled
                    // blocks. A form that passes every check reaches break validation, which jumps
                    // past that statement, so the save path runs only in that case.
                    boolean isValid = true;
                    // popUpBinding is a late-initialised property. Reading it before the fragment
                    // has set it makes throwUninitializedPropertyAccessException throw, and the
                    // throw null after it only tells Java the branch cannot go on. The same
                    // read-and-check comes before every use of the binding below, so each access
                    // reads the field's current value rather than a copy.
                    NomineeDialogBinding binding = nomineeMfuFragment.popUpBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                        throw null;
                    }
                    // The scroll view is captured once, before any check runs. It is the view that
                    // the scroll task is posted to when a failing field in the upper part of the
                    // form has to be brought into view.
                    View scrollView = binding.scrollView;
                    Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                    // Three nested labels decide the outcome. break scrollToError shows an error
                    // and then posts a scroll to errorLayout. break invalid shows an error without
                    // scrolling. break validation skips the failure path entirely. Every failing
                    // check takes exactly one of these exits, so one click marks at most one field
                    // with a new error.
                    validation:
                    {
                        // errors in the id proof and guardian section are shown without scrolling
                        invalid:
                        {
                            // Assigned by each check in the scrollToError block just before it
                            // breaks, which is why Java sees it as definitely set where the scroll
                            // task is posted. The checks below this block never write it.
                            TextInputLayout errorLayout;
                            scrollToError:
                            {
                                // Checks stop at the first failure. For example, a form with a
                                // blank name and a blank email marks only the name, and the email
                                // error shows on a later submit. StringsKt.isBlank treats
                                // whitespace-only input, such as three spaces, the same as empty
                                // or null text.
                                binding = nomineeMfuFragment.popUpBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                Editable nameText = binding.etNomineeName.getText();
                                if (nameText == null || StringsKt.isBlank(nameText)) {
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    // Each failing check follows the same three steps. It resolves
                                    // the message from the fragment's string resources, passes
                                    // layout and message to DateUtilsKt.showError, and then
                                    // records the same layout as errorLayout before breaking out
                                    // to the scroll step.
                                    TextInputLayout layout = binding.tilNomineeName;
                                    Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeName");
                                    String message = nomineeMfuFragment.getString(R.string.nominnee_name_error);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    DateUtilsKt.showError(layout, message);
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    errorLayout = binding.tilNomineeName;
                                    Intrinsics.checkNotNullExpressionValue(errorLayout, "tilNomineeName");
                                    break scrollToError;
                                }
                                binding = nomineeMfuFragment.popUpBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                // The relation is checked twice. This first check looks only for
                                // blank text; the next one requires the text to be an exact entry
                                // of NOMINEE_RELATIONS, and each failure shows a different
                                // message.
                                Editable relationText = binding.acNomineeRelation.getText();
                                if (relationText == null || StringsKt.isBlank(relationText)) {
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    TextInputLayout layout = binding.tilNomineeRelation;
                                    Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeRelation");
                                    String message = nomineeMfuFragment.getString(R.string.nominnee_rel_error);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    DateUtilsKt.showError(layout, message);
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    errorLayout = binding.tilNomineeRelation;
                                    Intrinsics.checkNotNullExpressionValue(errorLayout, "tilNomineeRelation");
                                    break scrollToError;
                                }
                                String[] nomineeRelations = AppConstants.NOMINEE_RELATIONS;
                                binding = nomineeMfuFragment.popUpBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                // ArraysKt.indexOf compares with equals, so the text must match a
                                // list entry exactly, including case and spacing. Text that
                                // matches an entry except for a trailing space gives -1 and the
                                // select-from-list message. getText is not null here, because the
                                // blank check above has already passed. On save, the stored
                                // relation comes from NOMINEE_RELATION_CODES at
                                // getNomineeRelationIndex, not from this text.
                                if (ArraysKt.indexOf(nomineeRelations, binding.acNomineeRelation.getText().toString()) < 0) {
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    TextInputLayout layout = binding.tilNomineeRelation;
                                    Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeRelation");
                                    String message = nomineeMfuFragment.getString(R.string.please_select_relation_from_list);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    DateUtilsKt.showError(layout, message);
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    errorLayout = binding.tilNomineeRelation;
                                    Intrinsics.checkNotNullExpressionValue(errorLayout, "tilNomineeRelation");
                                    break scrollToError;
                                }
                                binding = nomineeMfuFragment.popUpBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                // Only presence is checked for the date of birth. On save, the
                                // trimmed text is passed to DateUtilsKt.parseDateOrNull and the
                                // result is stored under "dob".
                                Editable dobText = binding.etNomineeDOB.getText();
                                if (dobText == null || StringsKt.isBlank(dobText)) {
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    TextInputLayout layout = binding.tilNomineeDob;
                                    Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeDob");
                                    String message = nomineeMfuFragment.getString(R.string.nominnee_dob_error);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    DateUtilsKt.showError(layout, message);
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    errorLayout = binding.tilNomineeDob;
                                    Intrinsics.checkNotNullExpressionValue(errorLayout, "tilNomineeDob");
                                    break scrollToError;
                                }
                                binding = nomineeMfuFragment.popUpBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                // The percentage goes through three checks in turn: present, not
                                // zero, and not above 100. Each failure uses its own message on
                                // tilNomineePercent.
                                Editable percentText = binding.etNomineePercent.getText();
                                if (percentText == null || StringsKt.isBlank(percentText)) {
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    TextInputLayout layout = binding.tilNomineePercent;
                                    Intrinsics.checkNotNullExpressionValue(layout, "tilNomineePercent");
                                    String message = nomineeMfuFragment.getString(R.string.nominnee_per_error);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    DateUtilsKt.showError(layout, message);
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    errorLayout = binding.tilNomineePercent;
                                    Intrinsics.checkNotNullExpressionValue(errorLayout, "tilNomineePercent");
                                    break scrollToError;
                                }
                                binding = nomineeMfuFragment.popUpBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                // StringsKt.toIntOrNull gives null for text that is not a plain
                                // integer, and the null guard means this branch fires only for
                                // text that parses to exactly zero, such as "0" or "00".
                                Integer parseIntOrNull = StringsKt.toIntOrNull(String.valueOf(binding.etNomineePercent.getText()));
                                if (parseIntOrNull != null && parseIntOrNull.intValue() == 0) {
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    TextInputLayout layout = binding.tilNomineePercent;
                                    Intrinsics.checkNotNullExpressionValue(layout, "tilNomineePercent");
                                    String message = nomineeMfuFragment.getString(R.string.nominee_per_zero_popup);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    DateUtilsKt.showError(layout, message);
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    errorLayout = binding.tilNomineePercent;
                                    Intrinsics.checkNotNullExpressionValue(errorLayout, "tilNomineePercent");
                                    break scrollToError;
                                }
                                binding = nomineeMfuFragment.popUpBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                // A null parse counts as 0 here, so only parsed values above 100
                                // fail. For example, "100" passes and "101" shows the
                                // nominee_popup message. The text is parsed again rather than
                                // reusing the earlier result, which gives the same answer because
                                // nothing changes the field in between.
                                Integer percentValue = StringsKt.toIntOrNull(String.valueOf(binding.etNomineePercent.getText()));
                                if ((percentValue != null ? percentValue.intValue() : 0) > 100) {
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    TextInputLayout layout = binding.tilNomineePercent;
                                    Intrinsics.checkNotNullExpressionValue(layout, "tilNomineePercent");
                                    String message = nomineeMfuFragment.getString(R.string.nominee_popup);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    DateUtilsKt.showError(layout, message);
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    errorLayout = binding.tilNomineePercent;
                                    Intrinsics.checkNotNullExpressionValue(errorLayout, "tilNomineePercent");
                                    break scrollToError;
                                }
                                binding = nomineeMfuFragment.popUpBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                // Email is required: a blank value stops here with the
                                // nominee_email_error message before the format check runs.
                                Editable emailText = binding.etNomineeEmail.getText();
                                if (emailText == null || StringsKt.isBlank(emailText)) {
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    TextInputLayout layout = binding.tilNomineeEmail;
                                    Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeEmail");
                                    String message = nomineeMfuFragment.getString(R.string.nominee_email_error);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    DateUtilsKt.showError(layout, message);
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    errorLayout = binding.tilNomineeEmail;
                                    Intrinsics.checkNotNullExpressionValue(errorLayout, "tilNomineeEmail");
                                    break scrollToError;
                                }
                                binding = nomineeMfuFragment.popUpBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                // Patterns.EMAIL_ADDRESS is applied with matches(), which requires
                                // the whole text to fit the pattern rather than just some part of
                                // it. Surrounding spaces therefore make this check fail.
                                // String.valueOf turns a null Editable into the text "null", but
                                // the blank check above has already ruled that case out.
                                if (!Patterns.EMAIL_ADDRESS.matcher(String.valueOf(binding.etNomineeEmail.getText())).matches()) {
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    TextInputLayout layout = binding.tilNomineeEmail;
                                    Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeEmail");
                                    String message = nomineeMfuFragment.getString(R.string.person_details_error_email_invalid);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    DateUtilsKt.showError(layout, message);
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    errorLayout = binding.tilNomineeEmail;
                                    Intrinsics.checkNotNullExpressionValue(errorLayout, "tilNomineeEmail");
                                    break scrollToError;
                                }
                                binding = nomineeMfuFragment.popUpBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                // Mobile is required: blank text fails here, and non-blank text
                                // goes on to the pattern check below.
                                Editable mobileText = binding.etNomineeMobile.getText();
                                if (mobileText == null || StringsKt.isBlank(mobileText)) {
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    TextInputLayout layout = binding.tilNomineeMobile;
                                    Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeMobile");
                                    String message = nomineeMfuFragment.getString(R.string.nominee_mobile_error);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    DateUtilsKt.showError(layout, message);
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    errorLayout = binding.tilNomineeMobile;
                                    Intrinsics.checkNotNullExpressionValue(errorLayout, "tilNomineeMobile");
                                    break scrollToError;
                                }
                                binding = nomineeMfuFragment.popUpBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                String mobile = String.valueOf(binding.etNomineeMobile.getText());
                                // The pattern allows exactly ten digits with a first digit from 6
                                // to 9. For example, "9876543210" passes, while "5876543210",
                                // "987654321" and "+919876543210" fail and show the invalid-mobile
                                // message. A new Regex is built on each click; it holds no state
                                // between clicks.
                                if (!new Regex("^[6-9]\\d{9}$").matches(mobile)) {
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    TextInputLayout layout = binding.tilNomineeMobile;
                                    Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeMobile");
                                    String message = nomineeMfuFragment.getString(R.string.person_details_error_mobile_invalid);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    DateUtilsKt.showError(layout, message);
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    errorLayout = binding.tilNomineeMobile;
                                    Intrinsics.checkNotNullExpressionValue(errorLayout, "tilNomineeMobile");
                                    break scrollToError;
                                }
                                binding = nomineeMfuFragment.popUpBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                // Only the first address line is required. The second and third
                                // lines have no checks and are saved as entered.
                                Editable addressText = binding.etNomineeAddressLine1.getText();
                                if (addressText == null || StringsKt.isBlank(addressText)) {
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    TextInputLayout layout = binding.tilNomineeAddressLine1;
                                    Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeAddressLine1");
                                    String message = nomineeMfuFragment.getString(R.string.nominee_address_line_1_error);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    DateUtilsKt.showError(layout, message);
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    errorLayout = binding.tilNomineeAddressLine1;
                                    Intrinsics.checkNotNullExpressionValue(errorLayout, "tilNomineeAddressLine1");
                                    break scrollToError;
                                }
                                binding = nomineeMfuFragment.popUpBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                // City is required but only tested for blank text; there is no
                                // list lookup, unlike relation and country.
                                Editable cityText = binding.etNomineeCity.getText();
                                if (cityText == null || StringsKt.isBlank(cityText)) {
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    TextInputLayout layout = binding.tilNomineeCity;
                                    Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeCity");
                                    String message = nomineeMfuFragment.getString(R.string.nominee_city_error);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    DateUtilsKt.showError(layout, message);
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    errorLayout = binding.tilNomineeCity;
                                    Intrinsics.checkNotNullExpressionValue(errorLayout, "tilNomineeCity");
                                    break scrollToError;
                                }
                                binding = nomineeMfuFragment.popUpBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                // The pincode first fails on blank text, then on length, each with
                                // its own message.
                                Editable pincodeText = binding.etNomineePincode.getText();
                                if (pincodeText == null || StringsKt.isBlank(pincodeText)) {
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    TextInputLayout layout = binding.tilNomineePincode;
                                    Intrinsics.checkNotNullExpressionValue(layout, "tilNomineePincode");
                                    String message = nomineeMfuFragment.getString(R.string.nominee_pincode_error);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    DateUtilsKt.showError(layout, message);
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    errorLayout = binding.tilNomineePincode;
                                    Intrinsics.checkNotNullExpressionValue(errorLayout, "tilNomineePincode");
                                    break scrollToError;
                                }
                                binding = nomineeMfuFragment.popUpBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                // After the blank check, the length reported by
                                // AppUtils.textLength must be at least 6. A five-character entry
                                // shows the length message; six or more passes. Only this lower
                                // bound is tested here.
                                if (AppUtils.textLength(binding.etNomineePincode) < 6) {
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    TextInputLayout layout = binding.tilNomineePincode;
                                    Intrinsics.checkNotNullExpressionValue(layout, "tilNomineePincode");
                                    String message = nomineeMfuFragment.getString(R.string.nominee_pincode_length_error);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    DateUtilsKt.showError(layout, message);
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    errorLayout = binding.tilNomineePincode;
                                    Intrinsics.checkNotNullExpressionValue(errorLayout, "tilNomineePincode");
                                    break scrollToError;
                                }
                                binding = nomineeMfuFragment.popUpBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                // Country is tested twice: first for blank text, then for
                                // membership in the map returned by getCountryCodes.
                                Editable countryText = binding.acNomineeCountry.getText();
                                if (countryText == null || StringsKt.isBlank(countryText)) {
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    TextInputLayout layout = binding.tilNomineeCountry;
                                    Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeCountry");
                                    String message = nomineeMfuFragment.getString(R.string.nominee_country_error);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    DateUtilsKt.showError(layout, message);
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    errorLayout = binding.tilNomineeCountry;
                                    Intrinsics.checkNotNullExpressionValue(errorLayout, "tilNomineeCountry");
                                    break scrollToError;
                                }
                                // The keys of getCountryCodes are compared with the field text,
                                // and the values are what the save path stores under
                                // "nomineeCountry". Validation uses the raw text as the key, while
                                // the save path looks up the trimmed text in a fresh call to the
                                // same method.
                                LinkedHashMap<String, String> countryMap = nomineeMfuFragment.getCountryCodes();
                                binding = nomineeMfuFragment.popUpBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                if (!countryMap.containsKey(binding.acNomineeCountry.getText().toString())) {
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    TextInputLayout layout = binding.tilNomineeCountry;
                                    Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeCountry");
                                    String message = nomineeMfuFragment.getString(R.string.please_select_country_from_list);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    DateUtilsKt.showError(layout, message);
                                    binding = nomineeMfuFragment.popUpBinding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    errorLayout = binding.tilNomineeCountry;
                                    Intrinsics.checkNotNullExpressionValue(errorLayout, "tilNomineeCountry");
                                    break scrollToError;
                                }
                                // proofLayout and proofMessage feed the single showError call
                                // after these blocks. Checks that hold only a string resource id
                                // set messageRes and break resolved, and the text is fetched
                                // there. The two guardian checks that have already fetched their
                                // text break messageReady and skip that fetch.
                                TextInputLayout proofLayout;
                                String proofMessage;
                                messageReady:
                                {
                                    int messageRes;
                                    resolved:
                                    {
                                        // If no id proof type is chosen, the whole block below is
                                        // skipped and control falls to the tilIdProof error. If a
                                        // type is chosen, the per-type checks run and then the
                                        // guardian checks. When none of them fail, break
                                        // validation ends validation with isValid still true.
                                        binding = nomineeMfuFragment.popUpBinding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                            throw null;
                                        }
                                        Editable idProofText = binding.acIdProof.getText();
                                        if (idProofText != null && !StringsKt.isBlank(idProofText)) {
                                            binding = nomineeMfuFragment.popUpBinding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                throw null;
                                            }
                                            View panView = binding.tilNomineePanProof;
                                            Intrinsics.checkNotNullExpressionValue(panView, "tilNomineePanProof");
                                            // Each id number input is checked only while its
                                            // layout is VISIBLE. Whatever code changes those
                                            // layouts' visibility therefore decides which checks
                                            // apply, and a hidden input does not block the submit
                                            // whatever text it holds.
                                            if (panView.getVisibility() == View.VISIBLE) {
                                                binding = nomineeMfuFragment.popUpBinding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                    throw null;
                                                }
                                                Editable panText = binding.etNomineePanProof.getText();
                                                if (panText == null || StringsKt.isBlank(panText)) {
                                                    binding = nomineeMfuFragment.popUpBinding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                        throw null;
                                                    }
                                                    proofLayout = binding.tilNomineePanProof;
                                                    Intrinsics.checkNotNullExpressionValue(proofLayout, "tilNomineePanProof");
                                                    messageRes = R.string.nominee_pan_error;
                                                    break resolved;
                                                }
                                            }
                                            binding = nomineeMfuFragment.popUpBinding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                throw null;
                                            }
                                            View panProofView = binding.tilNomineePanProof;
                                            Intrinsics.checkNotNullExpressionValue(panProofView, "tilNomineePanProof");
                                            // A visible PAN input that is not blank but has fewer
                                            // than 10 characters by AppUtils.textLength gets the
                                            // invalid-PAN message. For example, 9 characters fail
                                            // and 10 pass. Only the length is tested here.
                                            if (panProofView.getVisibility() == View.VISIBLE) {
                                                binding = nomineeMfuFragment.popUpBinding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                    throw null;
                                                }
                                                if (AppUtils.textLength(binding.etNomineePanProof) < 10) {
                                                    binding = nomineeMfuFragment.popUpBinding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                        throw null;
                                                    }
                                                    proofLayout = binding.tilNomineePanProof;
                                                    Intrinsics.checkNotNullExpressionValue(proofLayout, "tilNomineePanProof");
                                                    messageRes = R.string.person_details_error_pan_invalid;
                                                    break resolved;
                                                }
                                            }
                                            binding = nomineeMfuFragment.popUpBinding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                throw null;
                                            }
                                            View aadhaarView = binding.tilNomineeAadhaarProof;
                                            Intrinsics.checkNotNullExpressionValue(aadhaarView, "tilNomineeAadhaarProof");
                                            aadhaarCheck:
                                            {
                                                // A visible Aadhaar input passes when it is not
                                                // blank and AppUtils.textLength gives at least 4,
                                                // which exits through break aadhaarCheck. Blank text
                                                // and shorter text both fall through to the same
                                                // message. For example, "123" fails and "1234"
                                                // passes.
                                                if (aadhaarView.getVisibility() == View.VISIBLE) {
                                                    binding = nomineeMfuFragment.popUpBinding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                        throw null;
                                                    }
                                                    Editable aadhaarText = binding.etNomineeAadhaarProof.getText();
                                                    if (aadhaarText != null && !StringsKt.isBlank(aadhaarText)) {
                                                        binding = nomineeMfuFragment.popUpBinding;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                            throw null;
                                                        }
                                                        if (AppUtils.textLength(binding.etNomineeAadhaarProof) >= 4) {
                                                            break aadhaarCheck;
                                                        }
                                                    }
                                                    binding = nomineeMfuFragment.popUpBinding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                        throw null;
                                                    }
                                                    proofLayout = binding.tilNomineeAadhaarProof;
                                                    Intrinsics.checkNotNullExpressionValue(proofLayout, "tilNomineeAadhaarProof");
                                                    messageRes = R.string.nominee_aadhaar_proof_error;
                                                    break resolved;
                                                }
                                            }
                                            binding = nomineeMfuFragment.popUpBinding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                throw null;
                                            }
                                            View dlView = binding.tilNomineeDLProof;
                                            Intrinsics.checkNotNullExpressionValue(dlView, "tilNomineeDLProof");
                                            // A visible DL input is only checked for presence; any
                                            // non-blank text passes.
                                            if (dlView.getVisibility() == View.VISIBLE) {
                                                binding = nomineeMfuFragment.popUpBinding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                    throw null;
                                                }
                                                Editable dlText = binding.etNomineeDLProof.getText();
                                                if (dlText == null || StringsKt.isBlank(dlText)) {
                                                    binding = nomineeMfuFragment.popUpBinding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                        throw null;
                                                    }
                                                    proofLayout = binding.tilNomineeDLProof;
                                                    Intrinsics.checkNotNullExpressionValue(proofLayout, "tilNomineeDLProof");
                                                    messageRes = R.string.nominee_DL_error;
                                                    break resolved;
                                                }
                                            }
                                            binding = nomineeMfuFragment.popUpBinding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                throw null;
                                            }
                                            // Guardian checks apply only while the minor box is
                                            // ticked, and each one reads cbMinor again, so they
                                            // follow its state at click time. When the box is
                                            // clear, all four guardian checks are skipped and the
                                            // form can pass with the guardian fields empty.
                                            if (binding.cbMinor.isChecked()) {
                                                binding = nomineeMfuFragment.popUpBinding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                    throw null;
                                                }
                                                // Name presence is tested here with
                                                // AppUtils.textLength equal to 0, unlike the nominee
                                                // fields above, which use a blank test on the
                                                // Editable.
                                                if (AppUtils.textLength(binding.etGuardianName) == 0) {
                                                    binding = nomineeMfuFragment.popUpBinding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                        throw null;
                                                    }
                                                    proofLayout = binding.tilGuardianName;
                                                    Intrinsics.checkNotNullExpressionValue(proofLayout, "tilGuardianName");
                                                    messageRes = R.string.nominnee_guard_error;
                                                    break resolved;
                                                }
                                            }
                                            binding = nomineeMfuFragment.popUpBinding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                throw null;
                                            }
                                            if (binding.cbMinor.isChecked()) {
                                                binding = nomineeMfuFragment.popUpBinding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                    throw null;
                                                }
                                                // This check resolves its own message text, so it
                                                // breaks messageReady and skips the resource fetch
                                                // at the end of resolved. It reuses the nominee
                                                // date-of-birth message, shown on tilGuardianDob.
                                                Editable guardianDobText = binding.etGuardianDob.getText();
                                                if (guardianDobText == null || StringsKt.isBlank(guardianDobText)) {
                                                    binding = nomineeMfuFragment.popUpBinding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                        throw null;
                                                    }
                                                    proofLayout = binding.tilGuardianDob;
                                                    Intrinsics.checkNotNullExpressionValue(proofLayout, "tilGuardianDob");
                                                    proofMessage = nomineeMfuFragment.getString(R.string.nominnee_dob_error);
                                                    break messageReady;
                                                }
                                            }
                                            binding = nomineeMfuFragment.popUpBinding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                throw null;
                                            }
                                            if (binding.cbMinor.isChecked()) {
                                                binding = nomineeMfuFragment.popUpBinding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                    throw null;
                                                }
                                                // An empty guardian relation gets the
                                                // please_select_guardian_relation message; non-empty
                                                // text goes on to the list check below.
                                                if (AppUtils.textLength(binding.acGuardianRelation) == 0) {
                                                    binding = nomineeMfuFragment.popUpBinding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                        throw null;
                                                    }
                                                    proofLayout = binding.tilGuardianRelation;
                                                    Intrinsics.checkNotNullExpressionValue(proofLayout, "tilGuardianRelation");
                                                    messageRes = R.string.please_select_guardian_relation;
                                                    break resolved;
                                                }
                                            }
                                            binding = nomineeMfuFragment.popUpBinding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                throw null;
                                            }
                                            if (binding.cbMinor.isChecked()) {
                                                String[] guardianRelations = AppConstants.GUARDIAN_RELATIONS;
                                                binding = nomineeMfuFragment.popUpBinding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                    throw null;
                                                }
                                                // As with the nominee relation, the text must equal
                                                // an entry of GUARDIAN_RELATIONS exactly. On save,
                                                // the stored code comes from GUARDIAN_RELATION_CODES
                                                // at getGuardianRelationIndex, not from this text.
                                                // This check also resolves its message itself and
                                                // breaks messageReady.
                                                if (ArraysKt.indexOf(guardianRelations, binding.acGuardianRelation.getText().toString()) < 0) {
                                                    binding = nomineeMfuFragment.popUpBinding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                        throw null;
                                                    }
                                                    proofLayout = binding.tilGuardianRelation;
                                                    Intrinsics.checkNotNullExpressionValue(proofLayout, "tilGuardianRelation");
                                                    proofMessage = nomineeMfuFragment.getString(R.string.please_select_relation_from_list);
                                                    break messageReady;
                                                }
                                            }
                                            // Reached only when every applicable check has passed.
                                            // The jump skips the statement that clears isValid.
                                            break validation;
                                        }
                                        // Reached only when the id proof type is blank; the error
                                        // goes on tilIdProof with the nominnee_id_proof_error
                                        // message.
                                        binding = nomineeMfuFragment.popUpBinding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                            throw null;
                                        }
                                        proofLayout = binding.tilIdProof;
                                        Intrinsics.checkNotNullExpressionValue(proofLayout, "tilIdProof");
                                        messageRes = R.string.nominnee_id_proof_error;
                                    }
                                    // Turns the chosen resource id into text for every check that
                                    // broke resolved, including the blank id proof case above.
                                    proofMessage = nomineeMfuFragment.getString(messageRes);
                                }
                                Intrinsics.checkNotNullExpressionValue(proofMessage, "getString(...)");
                                // Errors in the proof and guardian section are set here. The
                                // following break invalid leaves errorLayout unused.
                                DateUtilsKt.showError(proofLayout, proofMessage);
                                break invalid;
                            }
                            // View.post queues the NomineeAuthTask on the UI thread, so it runs
                            // after this handler returns and after showError has been applied to
                            // errorLayout. The task gets the scroll view and the failing layout.
                            scrollView.post(new NomineeAuthTask(scrollView, 9, errorLayout));
                        }
                        // Every failing check ends here, whether or not it posted a scroll, so the
                        // save path below is skipped.
                        isValid = false;
                    }
                    if (isValid) {
                        JSONObject nomineeJson;
                        // In "update" mode, the JSONObject already held in the adapter's list is
                        // edited in place, so the list entry changes before notifyDataSetChanged
                        // runs. Keys not written below keep their old values; for example, an
                        // earlier nomineeIdNo stays when the id type matches none of the cases.
                        if (Intrinsics.areEqual(type, "update")) {
                            NomineeMfuFragment.NomineeAdapter nomineeAdapter = nomineeMfuFragment.mNomineeAdapter;
                            if (nomineeAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                                throw null;
                            }
                            nomineeJson = nomineeAdapter.nominees.get(itemPosition);
                        } else {
                            // Any mode other than "update", including "add", starts from an empty
                            // object. Only "add" appends that object to the list further down.
                            nomineeJson = new JSONObject();
                        }
                        // Throws if the list held null at itemPosition, so no write below targets
                        // a null object.
                        Intrinsics.checkNotNull(nomineeJson);
                        binding = nomineeMfuFragment.popUpBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        // Fields are written in form order using AppUtils.putTrimmedText, which
                        // takes the input view, the target object and the JSON key.
                        AppUtils.putTrimmedText(binding.etNomineeName, nomineeJson, "nomineeName");
                        // The relation code is taken from NOMINEE_RELATION_CODES at the index the
                        // fragment reports, rather than from the field text. That index has to
                        // stay in range for the codes array, or the array access throws
                        // ArrayIndexOutOfBoundsException.
                        nomineeJson.put("relation", AppConstants.NOMINEE_RELATION_CODES[nomineeMfuFragment.getNomineeRelationIndex()]);
                        binding = nomineeMfuFragment.popUpBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        AppUtils.putTrimmedText(binding.etNomineePercent, nomineeJson, "percentage");
                        binding = nomineeMfuFragment.popUpBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        // The trimmed date text is converted by DateUtilsKt.parseDateOrNull. If
                        // the result is null, org.json's put removes the "dob" key instead of
                        // storing a null value.
                        nomineeJson.put("dob", DateUtilsKt.parseDateOrNull(StringsKt.trim((CharSequence) String.valueOf(binding.etNomineeDOB.getText())).toString()));
                        binding = nomineeMfuFragment.popUpBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        AppUtils.putTrimmedText(binding.etNomineeEmail, nomineeJson, "nomineeEmail");
                        binding = nomineeMfuFragment.popUpBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        AppUtils.putTrimmedText(binding.etNomineeMobile, nomineeJson, "nomineeMobile");
                        binding = nomineeMfuFragment.popUpBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        AppUtils.putTrimmedText(binding.etNomineeAddressLine1, nomineeJson, "nomineeAddress1");
                        binding = nomineeMfuFragment.popUpBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        // Address lines two and three are stored even though validation never
                        // looked at them.
                        AppUtils.putTrimmedText(binding.etNomineeAddressLine2, nomineeJson, "nomineeAddress2");
                        binding = nomineeMfuFragment.popUpBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        AppUtils.putTrimmedText(binding.etNomineeAddressLine3, nomineeJson, "nomineeAddress3");
                        binding = nomineeMfuFragment.popUpBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        AppUtils.putTrimmedText(binding.etNomineeCity, nomineeJson, "nomineeCity");
                        binding = nomineeMfuFragment.popUpBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        AppUtils.putTrimmedText(binding.etNomineePincode, nomineeJson, "nomineePincode");
                        LinkedHashMap<String, String> countryMap = nomineeMfuFragment.getCountryCodes();
                        binding = nomineeMfuFragment.popUpBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        // Stores the map's value for the trimmed country name, not the name
                        // itself. A key that is not found gives null, and put then removes
                        // "nomineeCountry".
                        nomineeJson.put("nomineeCountry", countryMap.get(StringsKt.trim((CharSequence) binding.acNomineeCountry.getText().toString()).toString()));
                        // The id type is stored first and then decides which input supplies
                        // nomineeIdNo: "AD" reads etNomineeAadhaarProof, "DL" reads
                        // etNomineeDLProof, "PA" reads etNomineePanProof and "PS" reads
                        // etNomineePassportProof. Any other value writes no nomineeIdNo.
                        nomineeJson.put("nomineeIdType", nomineeMfuFragment.getNomineeIdType());
                        String idType = nomineeMfuFragment.getNomineeIdType();
                        switch (idType) {
                            case "AD":
                                binding = nomineeMfuFragment.popUpBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                AppUtils.putTrimmedText(binding.etNomineeAadhaarProof, nomineeJson, "nomineeIdNo");
                                break;
                            case "DL":
                                binding = nomineeMfuFragment.popUpBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                AppUtils.putTrimmedText(binding.etNomineeDLProof, nomineeJson, "nomineeIdNo");
                                break;
                            case "PA":
                                binding = nomineeMfuFragment.popUpBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                AppUtils.putTrimmedText(binding.etNomineePanProof, nomineeJson, "nomineeIdNo");
                                break;
                            case "PS":
                                binding = nomineeMfuFragment.popUpBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                AppUtils.putTrimmedText(binding.etNomineePassportProof, nomineeJson, "nomineeIdNo");
                                break;
                            default:
                                break;
                        }
                        binding = nomineeMfuFragment.popUpBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        // When the minor box is ticked, the guardian name, the relation code from
                        // GUARDIAN_RELATION_CODES and the parsed guardian date of birth are
                        // stored. The date follows the same null-removes-key rule as the nominee's
                        // date of birth.
                        if (binding.cbMinor.isChecked()) {
                            binding = nomineeMfuFragment.popUpBinding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                throw null;
                            }
                            AppUtils.putTrimmedText(binding.etGuardianName, nomineeJson, "guardianName");
                            nomineeJson.put("guardianRelation", AppConstants.GUARDIAN_RELATION_CODES[nomineeMfuFragment.getGuardianRelationIndex()]);
                            binding = nomineeMfuFragment.popUpBinding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                throw null;
                            }
                            nomineeJson.put("guardianDob", DateUtilsKt.parseDateOrNull(StringsKt.trim((CharSequence) String.valueOf(binding.etGuardianDob.getText())).toString()));
                        } else {
                            // The removal matters in "update" mode: a nominee first saved as a
                            // minor and later edited with the box clear would otherwise keep its
                            // old guardian keys. remove on a key that is not present does nothing.
                            nomineeJson.remove("guardianName");
                            nomineeJson.remove("guardianRelation");
                            nomineeJson.remove("guardianDob");
                        }
                        // Only "add" appends. An "update" edit already sits in the list because
                        // the same object was modified.
                        if (Intrinsics.areEqual(type, "add")) {
                            NomineeMfuFragment.NomineeAdapter nomineeAdapter = nomineeMfuFragment.mNomineeAdapter;
                            if (nomineeAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                                throw null;
                            }
                            nomineeAdapter.nominees.add(nomineeJson);
                        }
                        RecyclerView.Adapter<?> adapter = nomineeMfuFragment.mNomineeAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                            throw null;
                        }
                        // notifyDataSetChanged redraws every row, which covers both the appended
                        // entry and an in-place edit without tracking which row changed.
                        adapter.notifyDataSetChanged();
                        // Runs after the list has been updated, so it sees the saved nominee.
                        nomineeMfuFragment.updateAddButtonVisibility();
                        // The dialog is dismissed only on this success path; after a failed check
                        // it stays open with the error shown.
                        alertDialog.dismiss();
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached to an activity, so the keyboard is hidden only while an
                        // activity is available.
                        AppConstants.hideKeyboard(nomineeMfuFragment.requireActivity());
                    }
                    return;
                }
                // The kind 1 path for a tapped dropdown row; only the second constructor reaches
                // it.
                default: {
                    SelectionListener selectionListener = (SelectionListener) this.target;
                    SelectionDropdown.SelectionViewHolder selectionViewHolder = (SelectionDropdown.SelectionViewHolder) this.source;
                    SelectionDropdown selectionDropdown = (SelectionDropdown) this.holder;
                    int selectedPosition = this.position;
                    // The parameter names in these Kotlin null checks describe the captured
                    // objects; each throws if its value is null, before the listener is called.
                    Intrinsics.checkNotNullParameter(selectionListener, "$listener");
                    Intrinsics.checkNotNullParameter(selectionViewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(selectionDropdown, "this$1");
                    // The listener is told first, using the text in the view holder's input. The
                    // dropdown's own state is updated only after that call returns, so an
                    // exception from onSelected leaves the selection unchanged.
                    selectionListener.onSelected(selectionViewHolder.binding.input.getText().toString());
                    // selectedPosition is set before bindSelection and notifyDataSetChanged, so
                    // both see the new index when the row is rebound and the dropdown refreshes.
                    selectionDropdown.selectedPosition = selectedPosition;
                    selectionViewHolder.bindSelection(selectedPosition);
                    // Set to true on every selection and never cleared in this file; any reset
                    // happens elsewhere.
                    selectionDropdown.hasSelection = true;
                    selectionDropdown.notifyDataSetChanged();
                    return;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the same object. Java infers the type argument of sneakyThrow as
            // RuntimeException, so onClick needs no throws clause. The leading throw only
            // satisfies flow analysis, because sneakyThrow never returns. Errors and unchecked
            // exceptions pass through the same way.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions such as JSONException without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException happens and the original
        // throwable leaves with its own type and stack trace.
        throw (T) thrown;
    }
}
