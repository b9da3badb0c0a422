// Stand-in for a library internal (AndroidX profileinstaller DiagnosticsCallback) with the called members only.
package install;

import java.io.Serializable;

public interface InstallCallback {
    void onInstallResult(int resultCode, Serializable data);

    void onProfileCompressed();
}

