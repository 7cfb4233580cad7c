// Library-copy roles of unnamed.SwitchFunction (SwitchFunction.java), set aside from it; not built.
// Library: kotlin-reflect (type parameter upper-bound erasure).
package unnamed;


// case 12: copy of kotlin-reflect's TypeParameterUpperBoundEraser erroneous-erasure lazy (ErrorUtils.createErrorType(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, toString()))
            case 12: {
                return ErrorTypes.createErrorType((ErrorTypeKind)((Object)ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND), (String[])new String[]{((TelemetryHub)this.target).toString()});
            }
