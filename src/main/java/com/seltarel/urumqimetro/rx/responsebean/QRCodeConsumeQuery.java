package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * One QR code consumption; no field is read.
 */
public class QRCodeConsumeQuery implements Serializable {
}
