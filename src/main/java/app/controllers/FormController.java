package app.controllers;

import widgets.Store;

/** A form row that shows a name and its id (a NameAndId picked from a list). */
public class FormController implements app.form.NameTarget {
    public final Store nameStore;
    public final Store idStore;

    public FormController(Store nameStore, Store idStore) {
        this.nameStore = nameStore;
        this.idStore = idStore;
    }
}
