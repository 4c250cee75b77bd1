package app.fallback

import app.cardmeta.CardSource

/** Card metadata known without the card API, used when no key is set; [kind] picks the table. */
class FallbackCardSource(@JvmField val kind: Int) : CardSource
