/*
 * Routes a click on a nominee row to NomineeFragment.showNomineeForm with that row's position and
 * the literal "add".
 */
package app.broker.onboarding;

import onboarding.NomineeFragment;

public final class AddItemCallback implements NomineeFragment.NomineeAdapter.OnNomineeClickListener {
        public final NomineeFragment fragment;

        public AddItemCallback(NomineeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onNomineeClick(int position) {
            NomineeFragment.showNomineeForm(fragment, position,"add");
        }
    }
