/*
 * Forwards each event to one of two static PlaySuccessStatHandler recorders, chosen by a kind byte
 * that is fixed by the constructor used. The two constructors differ only in argument order:
 * handler first gives kind 0, and clock first gives kind 1.
 */
package unnamed;

import uk.co.quarator.smpan.PlaySuccessStatHandler;

public final class PlaySuccessCallback implements EventVisitor {

    public final Clock source;
    public final PlaySuccessStatHandler handler;
    // Selects which handler callback invoke() forwards to.
    public final byte kind;



    public PlaySuccessCallback(PlaySuccessStatHandler handler, Clock source) {
        this.kind = 0;
        this.handler = handler;
        this.source = source;
    }


    public PlaySuccessCallback(Clock source, PlaySuccessStatHandler handler) {
        this.kind = 1;
        this.source = source;
        this.handler = handler;
    }





    @Override
    public final void invoke(Object obj) {
        byte b = this.kind;
        PlaySuccessStatHandler handler = this.handler;
        final Clock source = this.source;
        // Kind 0 casts the event to ResolvedRequestConfig and records mediation start. Any other
        // kind casts it to ScopeHolder3 and records mediation resolved. An event of the wrong type
        // throws ClassCastException. The two recorders take handler and clock in opposite orders.
        switch (b) {
            case 0:
                PlaySuccessStatHandler.recordMediationStart(handler, source, (ResolvedRequestConfig) obj);
                return;
            default:
                PlaySuccessStatHandler.recordMediationResolved(source, handler, (ScopeHolder3) obj);
                return;
        }
    }
}
