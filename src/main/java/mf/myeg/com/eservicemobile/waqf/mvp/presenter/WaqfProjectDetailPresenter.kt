/*
 * Declares WaqfProjectDetailPresenter as an empty class with no members or behavior.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.presenter

class WaqfProjectDetailPresenter
