package core.support;

import android.content.Intent;
import android.os.Bundle;

/**
 * Holds an intent; the bundle passed to the constructor is not kept.
 */
public final class IntentHolder {

    public final Intent intent;

    /**
     * mayLaunchUrlParams is ignored.
     */
    public IntentHolder(Intent intent, Bundle mayLaunchUrlParams) {
        this.intent = intent;
    }
}
