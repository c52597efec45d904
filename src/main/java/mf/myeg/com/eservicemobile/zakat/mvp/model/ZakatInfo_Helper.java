/*
 * Static accessors that read and write ZakatInfo's protected id from outside that class, within
 * the same package.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

public final class ZakatInfo_Helper {
  public static final long getId(ZakatInfo input) {
    return  input.id;
  }

  public static final void setId(ZakatInfo output, long id) {
    output.id=id;
  }
}
