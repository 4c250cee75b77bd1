package subscriptionitems

/** An item view of the subscription details lists. */
interface SubscriptionItemView
