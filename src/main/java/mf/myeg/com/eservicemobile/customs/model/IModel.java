/*
 * Lets each layout model report its kind through one ModelType value.
 */
package mf.myeg.com.eservicemobile.customs.model;

public interface IModel {
    enum ModelType {
        HEADER, EDITTEXT, TEXTVIEW, PICKER, SPINNER, TOGGLE
    }

    ModelType getModelType();
}
