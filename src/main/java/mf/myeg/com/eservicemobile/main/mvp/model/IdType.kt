package mf.myeg.com.eservicemobile.main.mvp.model

/**
 * Owner id types, by the category code the JPJ services use ("1" = MyKad).
 */
enum class IdType(val value: String) {
    UNKNOWN(""),
    MYKAD("1");

    companion object {
        /** Only a MyKad owner may take the digital road tax instead of a physical copy. */
        fun isDigitalAllow(category: String?): Boolean = MYKAD.value.equals(category, true)
    }
}
