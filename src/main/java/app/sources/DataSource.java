package app.sources;

import app.repository.OperationTask;

/** A backend client of the payment services: it performs a client query (OperationTask kind 3). */
public interface DataSource extends OperationTask.Operation {
}
