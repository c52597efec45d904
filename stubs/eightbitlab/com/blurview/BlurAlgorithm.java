// Stand-in for the unserved BlurView library (eightbitlab.com.blurview): the blur algorithm type passed
// to BlurViewFacade.setBlurAlgorithm.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
