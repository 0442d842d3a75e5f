package com.garrolia.library.transformer;

/**
 * Image settings. No-image mode (show only images already cached) is off; nothing in the app turns
 * it on.
 */
public class SettingManager {
    private static final SettingManager INSTANCE = new SettingManager();

    private boolean conditionNoImageMode;

    public static SettingManager getInstance() {
        return INSTANCE;
    }

    public boolean isConditionNoImageMode() {
        return conditionNoImageMode;
    }
}
