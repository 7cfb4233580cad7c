package unnamed

/** The in-memory store behind the service client's resolver chain (SwitchFunction1 kind 0); the original body is not shown and nothing reads it. */
class MemoryStore
