package app.ui.modal;

import app.controllers.base.ControllerOwner;

/** An owner shown as a modal: without a saved id it takes controller slot 0. */
public interface ModalOwner extends ControllerOwner {
}
