/*
 * A no-argument callback that copies the ucc field of the activity's mJSONObject into mClientId.
 * optString supplies a default for a missing key, and mJSONObject must be set before invoke runs.
 */
package app.onboarding;

import lorvabex.common.onboarding.IncompleteProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class IncompleteProfileUccSetter extends Lambda<Unit> implements Function0<Unit> {
    public final IncompleteProfileActivity activity;

    public IncompleteProfileUccSetter(IncompleteProfileActivity incompleteProfileActivity) {
        super(0);
        this.activity = incompleteProfileActivity;
    }

    @Override
    public final Unit invoke() {
        JSONObject jSONObject = this.activity.mJSONObject;
        this.activity.mClientId = jSONObject.optString("ucc");
        return Unit.INSTANCE;
    }
}
