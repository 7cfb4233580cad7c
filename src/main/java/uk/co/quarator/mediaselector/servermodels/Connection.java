/*
 * A plain mutable holder for one connection entry of a media selector response. Each of the eight
 * fields has a getter and a setter with no checks, conversion or defaults, so a field stays null
 * until it is set. Media keeps a list of these objects.
 */
package uk.co.quarator.mediaselector.servermodels;

public class Connection {

    public String getAuthExpires() {
        return authExpires;
    }
    /**
     * The only numeric field. As an Integer it may be null, so unboxing it to int without a check
     * throws NullPointerException.
     */
    public Integer getAuthExpiresOffset() { return authExpiresOffset; }
    public String getDpw() {
        return dpw;
    }
    public String getHref() {
        return href;
    }
    public String getPriority() {
        return priority;
    }
    public String getProtocol() {
        return protocol;
    }
    public String getSupplier() {
        return supplier;
    }
    public String getTransferFormat() {
        return transferFormat;
    }


    public void setAuthExpires(String authExpires) {
        this.authExpires = authExpires;
    }
    public void setAuthExpiresOffset(Integer authExpiresOffset) { this.authExpiresOffset = authExpiresOffset; }
    public void setDpw(String dpw) {
        this.dpw = dpw;
    }
    public void setHref(String href) {
        this.href = href;
    }
    public void setPriority(String priority) {
        this.priority = priority;
    }
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }
    public void setTransferFormat(String transferFormat) {
        this.transferFormat = transferFormat;
    }

    /**
     * Priority and authExpires are kept as strings, so any parsing into numbers or times is left
     * to callers.
     */
    private String authExpires, dpw, href, priority, protocol, supplier, transferFormat;
    private Integer authExpiresOffset;
}
