package com.valrabex.mvp.manager;

import com.valrabex.mvp.MainApplication;

/**
 * Answers from the main preferences that login writes.
 */
public class PreferenceManager {

    /**
     * Logged in: LoginActivity and RegisteredActivity write LAST_ACTIVE_TIME; logging out removes it.
     */
    public static boolean isSessionValid() {
        return MainApplication.getMainPreferences().getLong("LAST_ACTIVE_TIME", 0) > 0;
    }

    public static boolean isPIMember() {
        return MainApplication.getMainPreferences().getBoolean(MainApplication.PI_MEMBER, false);
    }

    public static boolean isADVANCEMember() {
        return MainApplication.getMainPreferences().getBoolean(MainApplication.ADVANCE_MEMBER, false);
    }

    public static boolean isHasWarehouse() {
        return MainApplication.getMainPreferences().getBoolean(MainApplication.HAS_WAREHOUSE, false);
    }
}
