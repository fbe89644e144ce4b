// Stand-in for the Play services telemetry record of one API call; the stand-in client sends none.
package common;

public final class InvocationRecord {
    public InvocationRecord(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis,
            long endTimeMillis, String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
    }
}
