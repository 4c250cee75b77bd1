package app.services;

import app.repository.OperationTask;

/** A backend service's calls. */
public interface ServiceCall extends OperationTask.Operation {
}
