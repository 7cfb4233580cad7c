package unnamed;

public final class AppInfo implements MediaSource3 {

    public TaskState buildInfo;

    public ImageSource2 deviceInfo;

    public String appName;

    public String packageName;

    /** The app's version, as the media player's content names it (SwitchFunction12 kind 0). */
    public String appVersion;

    public AppInfo() {
    }

    /** The app's name and version, as media content sent to the player carries them. */
    public AppInfo(String appName, String appVersion) {
        this.appName = appName;
        this.appVersion = appVersion;
    }

    @Override
    public final ImageSource2 getSource() {
        // Builds a new source on every call, holding the package name.
        ImageSource2 output = new ImageSource2(false, (byte) 6);

        output.value = packageName;

        return output;
    }

    @Override
    public final String getName() {
        return appName;
    }

    @Override
    public final String getTag() {
        // Throws NullPointerException while buildInfo is unset.
        return buildInfo.name;
    }

    @Override
    public final String getDisplayName() {
        // Likewise requires deviceInfo to be set.
        return deviceInfo.value;
    }

    @Override
    public final StyleOptions getOptions() {
        return new StyleOptions();
    }
}
