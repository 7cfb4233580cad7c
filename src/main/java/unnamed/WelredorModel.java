/*
 * Immutable pairing of a workspace id and an API key, with value equality on both parts.
 */
package unnamed;

public final class WelredorModel {
    public final WorkspaceId workspaceId;
    public final ApiKey apiKey;

    public WelredorModel(WorkspaceId workspaceId, ApiKey apiKey) {
        this.workspaceId = workspaceId;
        this.apiKey = apiKey;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WelredorModel)) return false;
        WelredorModel welredorModel = (WelredorModel) other;
        return this.workspaceId.equals(welredorModel.workspaceId)
                && this.apiKey.equals(welredorModel.apiKey);
    }

    public int hashCode() {
        // Mixes the underlying UUID hashes, workspace times 31 plus key, rather than the wrapper
        // objects' own hashCode.
        return this.apiKey.getApiKeyUUID().hashCode() + (this.workspaceId.getWorkspaceUUID().hashCode() * 31);
    }

    public String toString() {
        return "WelredorModel(workspaceId=" + this.workspaceId + ", apiKey=" + this.apiKey + ")";
    }
}
