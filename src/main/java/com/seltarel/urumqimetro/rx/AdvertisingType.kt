/*
 * Each ad category carries the string code that is sent as a request's type field.
 */
package com.seltarel.urumqimetro.rx

enum class AdvertisingType(var value: String) {
    FrequentlyQuestion("10"),
    QRCodeAdvertising("11"),
    BusinessAdvertising("12"),
    BankAdvertising("13"),
    AdvertisingArea("14"),
    AdvertisingInvestment("15"),
    CapsuleAdvertisingCover("16"),
    AdvertisingInvestmentCover("17")
}
