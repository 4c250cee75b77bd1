package payoutdocumentsview

/** A screen that shows payout documents. */
interface DocumentsHost
