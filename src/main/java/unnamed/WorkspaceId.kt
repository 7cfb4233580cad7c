package unnamed

import java.util.UUID

/** @property workspaceUUID the [UUID] that identifies the workspace */
public data class WorkspaceId(val workspaceUUID: UUID)
