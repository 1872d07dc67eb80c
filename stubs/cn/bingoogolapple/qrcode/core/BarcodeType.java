// Stand-in for BGA QRCode's BarcodeType: ALL decodes every format, CUSTOM uses the hints given with it.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ALL, CUSTOM
}
