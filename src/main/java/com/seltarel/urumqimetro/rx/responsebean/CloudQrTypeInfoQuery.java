package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * One QR card type; no field is read.
 */
public class CloudQrTypeInfoQuery implements Serializable {
}
