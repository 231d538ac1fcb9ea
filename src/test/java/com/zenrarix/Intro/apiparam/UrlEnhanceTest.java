package com.zenrarix.Intro.apiparam;

import static org.junit.Assert.assertEquals;

import com.ads.control.billing.AppPurchase;
import com.branovex.backgrounderaser.utils.StorageCommon;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BASE's URL is host + path of the free key (ab_1) for unpaid users, of the paid key (ab_2) for paid ones. */
@RunWith(RobolectricTestRunner.class)
public class UrlEnhanceTest {
  @Test
  public void base_freeOrPaidLink() throws Exception {
    StorageCommon.getInstance().setLinkApi("{\"h\":\"http://h\",\"p\":\"/free\"}");
    StorageCommon.getInstance().setLinkApiForPaidUser("{\"h\":\"http://h\",\"p\":\"/paid\"}");
    assertEquals("http://h/free", new UrlEnhance().getUrl(VersionEnhance.BASE));
    Field paid = AppPurchase.class.getDeclaredField("isPurchased");
    paid.setAccessible(true);
    paid.set(AppPurchase.getInstance(), true);
    try {
      assertEquals("http://h/paid", new UrlEnhance().getUrl(VersionEnhance.BASE));
    } finally {
      paid.set(AppPurchase.getInstance(), false);
    }
  }
}
