/*
 * Immutable value describing one banner: a region and heading, optional texts, link buttons,
 * winner flash and explainer, plus a scoreboard that is always present.
 */
package unnamed

import unnamed.Explainer2 as Explainer
import unnamed.UkScoreboardModel as Scoreboard2
import unnamed.UkWinnerFlashModel as WinnerFlash

public data class Banner(public val region: String, public val heading: String, public val subheading: String?, public val resultsChangeLabel: String?, public val livePageLinkButton: LinkButton2?, public val resultsPageLinkButton: LinkButton2?, public val winnerFlash: WinnerFlash?, public val scoreboard: Scoreboard2, public val explainer: Explainer?) {
}
