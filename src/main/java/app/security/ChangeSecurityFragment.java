/*
 * Lock-type settings screen backed by UserSession. onAttach records which host activity is
 * present, and onCreateView marks the row for the stored lock type. The Continue button or
 * openLockSettings then acts on lockType: it starts the device-credential screen with request code
 * 99 or the PIN screen with 108, and onActivityResult stores the choice and enables the lock when
 * those screens succeed.
 */
package app.security;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.ClickDispatcher;
import callbacks.ItemClickDispatcher;

import com.tvs.allwinfinance.R;

import lorvabex.activity.AppApplication;
import lorvabex.admin.activity.AdminActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.common.lock.PinLockActivity;
import lorvabex.utils.BaseFragment;

import app.net.UserSession;

import nominee.NomineeClickDispatcher;

/**
 * Lets the user pick the device screen lock ("default"), the app PIN ("pin") or no lock
 * ("nothing"). "nothing" is saved at once; the other two are saved only after the launched screen
 * returns a result to onActivityResult.
 */
public class ChangeSecurityFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Starts empty; while it matches none of "default", "pin" or "nothing" (ignoring case),
     * Continue and openLockSettings do nothing.
     */
    public String lockType = "";
    public ImageView defaultCheck, pinCheck, nothingCheck;
    /**
     * Set in onAttach, then set again in onCreateView, both times from UserSession.getInstance.
     */
    public UserSession session;
    /**
     * At most one of these three host fields is set, by onAttach, according to the attached
     * context's type.
     */
    public ClientActivity clientActivity;
    public BrokerActivity brokerActivity;
    public AdminActivity adminActivity;

    public ChangeSecurityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_change_security, container, false);

        // Also sets the session when onAttach returned early for a host it does not recognise.
        session = UserSession.getInstance(getActivity());

        // Only broker and client hosts are notified here; an admin host is not.
        if (brokerActivity != null)
            brokerActivity.onFragmentViewCreated(this);
        else if (clientActivity != null)
            clientActivity.onFragmentViewCreated(this);

        ToolbarFragment toolbarFragment = (ToolbarFragment) getChildFragmentManager()
                .findFragmentById(R.id.frag_toolBar);
        if (toolbarFragment != null) {
            toolbarFragment.setUpToolBar(getResources().getString(R.string.pin_text_App_Security), true, false, false, false);
        }

        final RadioGroup radioGroup = (RadioGroup) rootView.findViewById(R.id.radioGroup1);
        defaultCheck = rootView.findViewById(R.id.radioButton);

        pinCheck = rootView.findViewById(R.id.radioButton2);
        nothingCheck = rootView.findViewById(R.id.radioButton3);

        // Each row gets its own dispatcher built from this fragment, a number and the root view,
        // while the Continue button is handled by onClick below.
        rootView.findViewById(R.id.cl_radio_1).setOnClickListener(new ItemClickDispatcher(this,  12, rootView));
        rootView.findViewById(R.id.cl_radio_2).setOnClickListener(new NomineeClickDispatcher(this,  11, rootView));
        rootView.findViewById(R.id.cl_radio_3).setOnClickListener(new ClickDispatcher(this,  15, rootView));
        rootView.findViewById(R.id.btnContinue).setOnClickListener(this);

        // Compared ignoring case, so "PIN" marks the PIN row just as "pin" does; each branch marks
        // one row active and resets the other two.
        if (session.getLockType().equalsIgnoreCase("default")) {
            defaultCheck.setImageResource(R.drawable.ic_check_mark_active);

            pinCheck.setImageResource(R.drawable.ic_check_mark);
            nothingCheck.setImageResource(R.drawable.ic_check_mark);
            rootView.findViewById(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock_selected);
            rootView.findViewById(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock);
            rootView.findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock);
        } else if (session.getLockType().equalsIgnoreCase("pin")) {
            pinCheck.setImageResource(R.drawable.ic_check_mark_active);
            defaultCheck.setImageResource(R.drawable.ic_check_mark);
            nothingCheck.setImageResource(R.drawable.ic_check_mark);
            rootView.findViewById(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock_selected);
            rootView.findViewById(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock);
            rootView.findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock);
        } else {
            // any other stored value is shown as "nothing"
            nothingCheck.setImageResource(R.drawable.ic_check_mark_active);
            defaultCheck.setImageResource(R.drawable.ic_check_mark);
            pinCheck.setImageResource(R.drawable.ic_check_mark);
            rootView.findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock_selected);
            rootView.findViewById(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock);
            rootView.findViewById(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock);
        }
        return rootView;
    }


    /**
     * Same steps as the Continue branch of onClick. Request codes 99 and 108 must stay in step
     * with the checks in onActivityResult.
     */
    public final void openLockSettings() {
        Intent willGo = null;
        // 23 remains only when no intent is built, and then nothing is started, so this value
        // never reaches startActivityForResult.
        int requestCode = 23;
        if (lockType.equalsIgnoreCase("default")) {
            requestCode = 99;
            KeyguardManager keyMgr = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
            // With no secure device lock there is nothing to confirm, so it returns without saving
            // anything or leaving the screen.
            if (!keyMgr.isKeyguardSecure()) {
                return;
            }

            // The description argument is empty, so only the title string is shown.
            willGo = keyMgr.createConfirmDeviceCredentialIntent(
                    getString(R.string.txt_use_your_screen_lock_pattern_to_login),
                    "");
        } else if (lockType.equalsIgnoreCase("pin")) {
            willGo = new Intent(getActivity(), PinLockActivity.class);
            willGo.putExtra("type", "change_pin");
            requestCode = 108;
        } else if (lockType.equalsIgnoreCase("nothing")) {
            session.setLockType(lockType);
            // Looks for a host in the order broker, admin, client and pops the back stack of the
            // first one that is set.
            FragmentActivity activity = brokerActivity;
            if (activity == null) {
                activity = adminActivity;
                if (activity == null) {
                    activity = clientActivity;
                }
            }
            activity.getSupportFragmentManager().popBackStack();
            // popBackStack is asynchronous, so the fragment is still attached when the lock is
            // disabled here.
            session.setLockEnabled(false);
        }
        if (willGo != null)
            startActivityForResult(willGo, requestCode);
    }

    @Override
    public void onClick(View v) {
        // Only the Continue button is handled; any other view routed here is ignored.
        if (v.getId() == R.id.btnContinue) {
            Intent willGo = null;
            int requestCode = 23;
            if (lockType.equalsIgnoreCase("default")) {
                requestCode = 99;
                KeyguardManager keyMgr = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                if (!keyMgr.isKeyguardSecure()) {
                    return;
                }
                willGo = keyMgr.createConfirmDeviceCredentialIntent(
                        getString(R.string.txt_use_your_screen_lock_pattern_to_login),
                        "");
            } else if (lockType.equalsIgnoreCase("pin")) {
                willGo = new Intent(getActivity(), PinLockActivity.class);
                willGo.putExtra("type", "change_pin");
                requestCode = 108;
            } else if (lockType.equalsIgnoreCase("nothing")) {
                session.setLockType(lockType);
                FragmentActivity activity = brokerActivity;
                if (activity == null) {
                    activity = adminActivity;
                    if (activity == null) {
                        activity = clientActivity;
                    }
                }
                activity.getSupportFragmentManager().popBackStack();
                session.setLockEnabled(false);
            }

            if (willGo != null)
                startActivityForResult(willGo, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Device-credential confirmation counts only with RESULT_OK; a cancel or any other result
        // code leaves the stored lock unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 99) {
            session.setLockType(lockType);
            session.setLockEnabled(true);
            // Pops through getActivity() rather than the host fields used on the "nothing" path.
            getActivity().getSupportFragmentManager().popBackStack();

        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 99) {

        } else if (resultCode != Activity.RESULT_CANCELED && requestCode == 108) {
            session.setLockType(lockType);
            session.setLockEnabled(true);
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stays null unless the context is one of the three known hosts; for any other context the
        // method returns without setting a host field or the session.
        Activity activity = null;
        // Checked in the order broker, client, admin, so a context that matches more than one type
        // is handled as the first match.
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
            session = UserSession.getInstance(brokerActivity);
            activity = brokerActivity;
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            session = UserSession.getInstance(clientActivity);
            activity = clientActivity;
        } else if (context instanceof AdminActivity) {
            adminActivity = (AdminActivity) context;
            session = UserSession.getInstance(adminActivity);
            activity = adminActivity;
        } else {
            return;
        }

        AppApplication appApplication = (AppApplication) activity.getApplication();
        // Replaces the session built from the activity above with one built from getActivity().
        session = UserSession.getInstance(getActivity());

    }

}
