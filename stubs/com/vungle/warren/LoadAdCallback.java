// Stand-in for the Vungle SDK's LoadAdCallback (not served): onError(id, error) on failure, onAdLoad(id) once loaded.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {
    void onAdLoad(String placementId);

    void onError(String placementId, VungleException exception);
}
