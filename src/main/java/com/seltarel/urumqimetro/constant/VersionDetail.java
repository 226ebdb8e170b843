package com.seltarel.urumqimetro.constant;

import java.io.Serializable;

/**
 * Stored version information; no member is read.
 */
public class VersionDetail implements Serializable {
}
