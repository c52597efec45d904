/*
 * Shared string constants: token credentials and endpoints, plus key names for animation, relogin
 * and slide flags.
 */
package mf.myeg.com.eservicemobile.utils;

public interface Constants {

  String TOKEN_SECRET = "YOUR_TOKEN_SECRET";
  String TOKEN_KEY = "YOUR_TOKEN_KEY";
  String UAT_TOKEN = "api/1.0/token";
  String UAT_MAIN_TOKEN = "oauth2/token";

  String HAS_CUSTOM_ANIM = "has_custom_anim";
  String HAS_ANIM = "has_anim";
  String RELOGIN = "relogin";
  String DISABLE_SLIDE = "disable_slide";
}
