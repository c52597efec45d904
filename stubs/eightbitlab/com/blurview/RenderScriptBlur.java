// Stand-in for the unserved BlurView library (eightbitlab.com.blurview): the algorithm object the
// screens hand to BlurView; the stand-in BlurView does not blur, so it holds nothing.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {

    public RenderScriptBlur(Context context) {
    }
}
