package map

import overlay.OverlayHandle

/** Times the heatmap's refresh; its sound player shows an overlay while it plays. */
class TimeController {
    class SoundPlayer {
        var playing = false
        var store: OverlayHandle? = null
    }

    var running = false
    var soundPlayer: SoundPlayer? = null
}
