package app.settings.ui;

/**
 * Marker interface.
 */
public interface SettingsEntry {}
