package uk.co.quarator.smpan.ui.systemui;

import unnamed.PlayerPlugin;

/** The full-screen playout's plugin that leaves the system bars to the activity's hider. */
public final class SystemUIControlPluginFactory implements PlayerPlugin {
}
