/*
 * Runs one of three actions on the player, chosen by `kind`, and casts its single untyped argument
 * to fit that action. Kind 0 appends a copy of the current item to a list. Kind 1 installs a video
 * source on the current session, or creates one. Any other kind notifies the session listener and
 * sets the session's DEBUG flag. The Boolean result is true only when the chosen branch yields a
 * non-null value.
 */
package unnamed

class PlayerStateCallback(val player: PlayerController, val kind: Byte) :
    Function1<Any, Boolean> {
    override fun invoke(listPlayable: Any): Boolean {
        // Each branch casts the argument to its own type, so an argument that does not match
        // `kind` throws ClassCastException.
        val playable = when (kind) {
            0.toByte() -> {
                val items = listPlayable as MutableList<PlaybackItem>
                val item = player.requireState().currentItem

                // If the state has no current item, nothing is added and invoke returns false.
                item
                    ?.let {
                        val request = it.request
                        // The copy keeps every request field and the body and extent, except the
                        // style, which becomes a copy of player.textStyle with its color set to
                        // Colors.unset.
                        PlaybackItem(
                            PlaybackRequest(
                                request.content,
                                player.textStyle.copy(color = Colors.unset),
                                request.attachments,
                                request.lineLimit,
                                request.wraps,
                                request.overflow,
                                request.scale,
                                request.direction,
                                request.resolver,
                                request.bounds
                            ),
                            it.body,
                            it.extent
                        )
                    }
                    ?.also { items.add(it) }
            }

            1.toByte() -> {
                val source = listPlayable as VideoSource
                val session = player.currentSession
                if (session != null) {
                    // Sources are compared with equals, so passing the same source again skips the
                    // player update but still runs the redraw, relayout and persist below.
                    if (source != session.source) {
                        session.source = source
                        session.player?.update(
                            source,
                            player.textStyle,
                            player.playerConfig,
                            player.analytics,
                            player.adUnits,
                            player.extras,
                            player.flags,
                            AnalyticsHolder.defaultHolder
                        )
                    }

                } else {
                    // With no session yet, a new one gets a SessionPlayer built from the same
                    // arguments update receives, plus the state's options, before it becomes
                    // currentSession.
                    val forwarder = PlayerSession(player.context, source)
                    val p = SessionPlayer(
                        source,
                        player.textStyle,
                        player.playerConfig,
                        player.analytics,
                        player.adUnits,
                        player.extras,
                        player.flags,
                        AnalyticsHolder.defaultHolder
                    )
                    p.setOptions(player.requireState().options)
                    forwarder.player = p
                    player.currentSession = forwarder
                }
                player.invalidate()
                player.requestLayout()
                player.persist()
                // Returning the source makes both paths of this branch report true.
                source
            }

            else -> {
                val compareOnly = listPlayable as Boolean
                val session = player.currentSession
                if (session != null) {
                    // The listener runs before the flag is set, and currentSession is read again
                    // afterwards, so the flag goes to whatever session is current after the
                    // listener returns, or to none.
                    player.sessionListener
                        ?.invoke(session)
                    player.currentSession?.DEBUG = compareOnly
                    player.invalidate()
                    player.requestLayout()
                    player.persist()
                    Unit
                } else {
                    // Without a session nothing is changed and invoke returns false.
                    null
                }
            }
        }
        return playable != null
    }
}
