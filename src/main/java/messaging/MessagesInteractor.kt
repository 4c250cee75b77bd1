/*
 * Only exposes the inbox repository it is given, as a read-only property.
 */
package messaging

import inbox.InboxRepository

class MessagesInteractor(val inbox: InboxRepository)
