// Stand-in for the push SDK's outcome client that sends through the REST client.
package com.onesignal;

public class w3_2 implements g3_2 {
}
