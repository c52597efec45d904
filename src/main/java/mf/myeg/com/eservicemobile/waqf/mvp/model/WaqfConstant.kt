/*
 * Gathers string key constants in one companion object, so callers share the same names instead of
 * repeating literals.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.model

class WaqfConstant{
    companion object{
        const val AGENCY="agency"
        const val HASH="hash"
        const val PAYMENT_DETAIL="payment_detail"
        const val PROJECT_DETAILS="project_details"
        const val CONTRIBUTION_DETAILS="contribution_detail"
        const val CONTRIBUTION_DETAILS_CART="contribution_detail_cart"
        const val ORDER_NO="order_no"
    }

}
