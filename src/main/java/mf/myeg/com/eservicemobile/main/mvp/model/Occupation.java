/*
 * Lists occupations, each paired with a display label; underscores in a constant's name appear as
 * spaces in its label.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

public enum Occupation {
    /**
     * Declared first, so UNKNOWN has ordinal 0 and an empty label.
     */
    UNKNOWN(""),
    Accountant("Accountant"),
    Architect("Architect"),
    Auditor("Auditor"),
    Company_Secretary("Company Secretary"),
    Engineer("Engineer"),
    Entrepreneur("Entrepreneur"),
    Health_Practitioner("Health Practitioner"),
    IT_Professional("IT Professional"),
    Journalist("Journalist"),
    Lawyer("Lawyer"),
    Lecturer("Lecturer"),
    Manager("Manager"),
    Medical_Practitioner("Medical Practitioner"),
    News_Broadcaster("News Broadcaster"),
    Officer("Officer"),
    Pharmacist("Pharmacist"),
    Pilot("Pilot"),
    Secretary("Secretary"),
    Student("Student"),
    Teacher("Teacher"),
    Others("Others");

    private final String name;

    Occupation(String occupation) {
        name = occupation;
    }

    /**
     * Returns the label, not name(): Company_Secretary gives "Company Secretary".
     */
    public String getName() {
        return name;
    }
}
