/*
 * A no-argument callback that copies the canNumber field of the activity's mJSONObject into
 * mClientId. optString gives a default when the key is missing, and a null mJSONObject throws
 * NullPointerException.
 */
package app.onboarding;

import lorvabex.common.onboarding.IncompleteProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class IncompleteProfileCanSetter extends Lambda<Unit> implements Function0<Unit> {
    public final IncompleteProfileActivity activity;

    public IncompleteProfileCanSetter(IncompleteProfileActivity incompleteProfileActivity) {
        super(0);
        this.activity = incompleteProfileActivity;
    }

    @Override
    public final Unit invoke() {
        JSONObject jSONObject = this.activity.mJSONObject;
        this.activity.mClientId = jSONObject.optString("canNumber");
        return Unit.INSTANCE;
    }
}
