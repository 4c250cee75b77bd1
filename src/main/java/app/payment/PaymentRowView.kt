package app.payment

/** A row of the payment list, as the payment list's holders are known to its binder. */
interface PaymentRowView : app.sectionlist.SectionView
