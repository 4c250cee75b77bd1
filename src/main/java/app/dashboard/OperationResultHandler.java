/*
 * Links dashboard presenter data to the view. accept writes the enabled or disabled text into
 * statusView from a boolean Optional. apply turns an incoming signal into a
 * PROCESS_CHOSEN_OPERATION event whose payload is looked up in the presenter's operations map. The
 * Filter used as the key is chosen by kind.
 */
package app.dashboard;

import app.screens.ScreenPresenter;

import java.util.HashMap;
import java.util.Optional;

import app.events.OperationEvent;
import app.events.OperationEventType;

import app.functional.Callback;
import app.functional.Combiner;

import app.presenters.DashboardScreenPresenter;
import signals.Signal;
import app.texts.TextProvider;
import app.widgets.Filter;

public final class OperationResultHandler implements Callback, Combiner {
  /**
   * Selects the Filter apply uses: 1 means firstOperation, any other value means secondOperation.
   */
  public final int kind;

  public final DashboardScreenPresenter presenter;

  public OperationResultHandler(DashboardScreenPresenter presenter, int kind) {
    this.kind = kind;
    this.presenter = presenter;
  }

  @Override
  public void accept(Object data) {
    // Optional.get throws NoSuchElementException on an empty Optional, so callers must always
    // supply a value; true picks enabledText and false picks disabledText.
    Optional opt = (Optional) data;
    ScreenPresenter screenPresenter = presenter;
    TextProvider aceptarClienteUseCase = screenPresenter.resources.get();
    DashboardPresenter dashboardPresenter = (DashboardPresenter) screenPresenter.view;
    dashboardPresenter.statusView.setText(
        ((Boolean) opt.get()).booleanValue()
            ? aceptarClienteUseCase.enabledText()
            : aceptarClienteUseCase.disabledText());
  }

  @Override
  public Object apply(Object data) {
    Signal signal = (Signal) data;
    // The map key is the view's Filter field itself. A Filter absent from operations makes
    // HashMap.get return null, and the event is still built with a null payload.
    switch (kind) {
      case 1: {
        DashboardScreenPresenter presenterDashboard = presenter;
        DashboardPresenter dashboard = (DashboardPresenter) presenterDashboard.view;
        Filter operationType = dashboard.firstOperation;
        HashMap hashMap = (HashMap) presenterDashboard.operations;
        return new OperationEvent(OperationEventType.PROCESS_CHOSEN_OPERATION, hashMap.get(operationType));
      }
      default: {
        DashboardScreenPresenter presenterDashboard2 = presenter;
        DashboardPresenter dashboard2 = (DashboardPresenter) presenterDashboard2.view;
        Filter operationType2 = dashboard2.secondOperation;
        HashMap hashMap2 = (HashMap) presenterDashboard2.operations;
        return new OperationEvent(OperationEventType.PROCESS_CHOSEN_OPERATION, hashMap2.get(operationType2));
      }
    }
  }
}
