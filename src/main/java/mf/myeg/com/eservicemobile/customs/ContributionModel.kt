/*
 * Holds preset contribution amounts and writes the one chosen by index into the selectedValue
 * LiveData as text.
 */
package mf.myeg.com.eservicemobile.customs

import androidx.lifecycle.MutableLiveData

data class ContributionModel (
    val preContributionValues: List<Int>,
    val contributeBtnListener: () -> Unit = {},
    var selectedValue: MutableLiveData<String>
) {
    fun onButtonClick(index: Int) {
        selectedValue.value = preContributionValues[index].toString()
    }
}
