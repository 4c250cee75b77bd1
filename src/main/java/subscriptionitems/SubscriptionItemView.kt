package subscriptionitems

/** An item view of the subscription details lists: a row that shows a key and a value. */
interface SubscriptionItemView : app.binding.ValueTarget
