package app.lists;

import app.presenters.ViewModel;

/** A list screen's model. */
public class ListViewModel extends ViewModel {
}
