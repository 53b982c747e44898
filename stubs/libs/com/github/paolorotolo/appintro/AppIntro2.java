// Stand-in for the AppIntro library's AppIntro2 (the library's second look): the stand-in draws
// both looks alike, see AppIntroBase.
package com.github.paolorotolo.appintro;

public abstract class AppIntro2 extends AppIntroBase {
}
