/*
 * Stand-in for the photo filter library's native part, libNativeImageProcessor. The edit screen
 * loads it by name when its class loads; the filter stand-ins in stubs/ do their pixel work in
 * Java, so this library holds nothing they call.
 */
int NativeImageProcessor_loaded = 1;
